/*
 * Signs in to Facebook, keeps the returned token and passes it to Graph requests that post photos,
 * wall links, invites and scores, or read the score list. Sign-in reports to native code in one of
 * three ways: cancel when no account comes back, an error message when sign-in throws, or else the
 * token with two more account fields. The token is null until a sign-in succeeds.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.PlatformHelper.*;

import android.app.Activity;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import java.util.Map;

public class FacebookController {
    private String token;

    public FacebookController(Activity _activity) {
    }

    public void callLoginFacebook() {
        try {
            String[] account = LoginManager.logIn();
            if (account == null)
                nativeCallbackPlatform(ID_COMMAND_CANCELFB, "");
            else
                receiveFB(token = account[0], account[1], account[2]);
        } catch (IllegalStateException e) {
            nativeCallbackPlatform(ID_COMMAND_ERRORFB, e.getMessage());
        }
    }

    public void postPhotoFacebook(String path) {
        GraphRequest.executeAndWait(token, "me/photos", Map.of("source", path));
    }

    public void shareOnWall(String title, String appLink) {
        GraphRequest.executeAndWait(token, "me/feed", Map.of("name", title, "link", appLink));
    }

    public void inviteFriends(String appLink, String imageUrl) {
        GraphRequest.executeAndWait(token, "me/invites", Map.of("app_link_url", appLink, "preview_image_url", imageUrl));
    }

    public void sendScore(int score) {
        GraphRequest.executeAndWait(token, "app/scores", Map.of("score", score));
    }

    public void fetchScores() {
        nativeReceiveListScores(GraphRequest.executeAndWait(token, "app/scores", null).toString());
    }
}
