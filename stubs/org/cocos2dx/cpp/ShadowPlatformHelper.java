// Stand-in for the game's native code: records each call.
package org.cocos2dx.cpp;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PlatformHelper.class)
public class ShadowPlatformHelper {
    public static final List<String> calls = new ArrayList<>();

    @Implementation
    protected static void nativeCallbackPlatform(int command, String message) {
        calls.add("nativeCallbackPlatform " + command + " " + message);
    }

    @Implementation
    protected static void nativeReceiveLoginFB(String authen, String email, String link) {
        calls.add(String.join(" ", "nativeReceiveLoginFB", authen, email, link));
    }

    @Implementation
    protected static void nativeReceiveListScores(String text) {
        calls.add("nativeReceiveListScores " + text);
    }

    @Implementation
    protected static void nativeCallbackIAP(String productId, String transactionID, String receipt, String unixTimestamp, String signature, String response) {
        calls.add(String.join(" ", "nativeCallbackIAP", productId, transactionID, receipt, unixTimestamp, signature, response));
    }
}
