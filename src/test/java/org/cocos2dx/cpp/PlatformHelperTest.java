/*
 * Robolectric tests that launch the activity, call the static jni entry points, and compare a log
 * of recorded native callbacks and started activities against stubs for the outside services.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.PlatformHelper.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Vibrator;
import android.provider.Settings;
import com.android.billingclient.api.BillingClient;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelperTest {
    AppActivity activity;

    @Before
    public void start() {
        // The list is static, so calls from earlier tests would otherwise leak into this test's
        // log.
        ShadowPlatformHelper.calls.clear();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Each call consumes the started intents; the recorded calls come first, then one "data
     * extra," entry per intent, which the assertions expect in start order.
     */
    String log() {
        var i = shadowOf(activity).getNextStartedActivity();
        return i == null ? "" + ShadowPlatformHelper.calls : log() + i.getData() + " " + i.getStringExtra(Intent.EXTRA_TEXT) + ",";
    }

    @Test
    public void deviceJobs() {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        assertEquals("a1", getDeviceID());
        jniVibration();
        assertEquals(500, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
        // The outer spaces go and the rest is URL-encoded: " 5 1# " becomes "tel:5%201%23".
        jniCallPhone(" 5 1# ");
        // A null URL starts nothing, as the expected log has no entry for it.
        jniViewUrl(null);
        jniViewUrl("a:b");
        jniInviteMessage();
        jniCallViber("1");
        assertEquals("[]tel:5%201%23 null,a:b null,null https://play.google.com/store/apps/details?id="
                + activity.getPackageName() + ",tel:1 null,", log());
    }

    @Test
    public void facebook() {
        jniLoginFB();
        LoginManager.error = "down";
        jniLoginFB();
        // Sent before any token exists, score 5 must not reach the fetched list.
        jniUpdateScore(5);
        LoginManager.account = new String[] {"t", "e", "n"};
        LoginManager.error = null;
        jniLoginFB();
        jniUpdateScore(10);
        jniFetchScores();
        jniPostPhotoFacebook("p");
        jniShareLinkOnWallFb("T", "L");
        jniInviteFB("L", "I");
        assertEquals("[nativeCallbackPlatform 1001 , nativeCallbackPlatform 1002 down, nativeReceiveLoginFB t e n, "
                + "nativeReceiveListScores [{\"score\":10}]]", log());
        // posted is a TreeMap, so paths print alphabetically and me/photos comes last, which the
        // closing "]}" needs.
        assertTrue(("" + GraphRequest.posted).matches(".*me/feed=.*\"L\".*me/invites=.*\"I\".*me/photos=\\[\\{\"source\":\"p\"}]}"));
    }

    @Test
    public void adsAndPurchases() {
        var banner = AdsController.instance.adView;
        assertFalse(banner.isShown());
        jniShowBanner();
        // Tests run on the UI thread, so runOnUiThread applies the change at once.
        assertTrue(banner.isShown());
        jniHideBanner();
        jniShowAdsFull();
        jniShowSTAFull();
        assertFalse(banner.isShown());
        // The product is 1 only if each full-screen ad was shown exactly once.
        assertEquals(1, InterstitialAd.shown * StartAppAd.shown);
        jniBuyIAP("g");
        BillingClient.purchasesGoThrough = true;
        jniBuyIAP("g");
        // The refused purchase joins four empty fields, giving five spaces between "g" and 1; the
        // accepted one needs a ten-digit seconds value and code 0.
        assertTrue(log().matches("\\[nativeCallbackIAP g     1, nativeCallbackIAP g \\S+ \\{.*\"g\".*} \\d{10} \\S+ 0]"));
    }
}
