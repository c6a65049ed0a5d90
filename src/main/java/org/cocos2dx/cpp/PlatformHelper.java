/*
 * Static bridge that lets native game code reach Android features. The native side calls the jni*
 * methods, which launch intents, query system services, or forward to a social-login controller,
 * an ads singleton and a billing singleton. Results flow back through the native methods declared
 * here. init must run first: until then sContext and fbController are null, so most calls throw a
 * NullPointerException that their empty catch blocks swallow silently.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;

public class PlatformHelper {
    public static final int ID_COMMAND_LOGOUTFB = 1000;
    public static final int ID_COMMAND_CANCELFB = 1001; //user cancel.
    public static final int ID_COMMAND_ERRORFB = 1002; //facebook error.
    /**
     * Every intent launch and system-service lookup in this class goes through this activity.
     */
    private static Activity sContext = null;
    private static FacebookController fbController;
    private static String serial_no;

    public static String pathAvatar = "avatartemp.png";

    /**
     * Calling init again replaces both the stored activity and the controller, so later calls use
     * the newest activity.
     */
    public static void init(Activity _activity) {
        sContext = _activity;
        fbController = new FacebookController(_activity);
    }

    /**
     * Returns an empty string when the lookup throws, for example before init has set sContext.
     */
    public static String getDeviceID() {
        String ret = "";
        try {
            ret = Settings.Secure.getString(sContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {

        }
        return ret;
    }

    /**
     * First tries one specific activity of the messaging app, passing a tel: URI. On any failure
     * it opens the app's store page through the market scheme. If no app handles that scheme, it
     * falls back to the web store page.
     */
    public static void jniCallViber(String dialNumber) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setClassName("com.viber.voip", "com.viber.voip.WelcomeActivity");
            intent.setData(Uri.parse("tel:" + dialNumber));
            sContext.startActivity(intent);
        } catch (Exception e) {
            try {
                // Viber could not be opened: show its store page instead
                sContext.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.viber.voip")));
            } catch (ActivityNotFoundException anfe) {
                // no market app available, fall back to the web store page
                sContext.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.viber.voip")));
            }
        }
    }

    public static native void nativeCallbackPlatform(int command,
                                                     String message);

    private static native void nativeReceiveLoginFB(String authen,
                                                    String email, String link);

    /**
     * Passes the three strings to native code unchanged and in the same order.
     */
    public static void receiveFB(String authen, String email, String name) {
        nativeReceiveLoginFB(authen, email, name);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call. The
     * number is trimmed and then URI-encoded, so " 123 456" becomes "tel:123%20456".
     */
    public static void jniCallPhone(String dialNumber) {
        try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + Uri.encode(dialNumber.trim())));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sContext.startActivity(callIntent);
        } catch (Exception e) {

        }
    }

    /**
     * Vibrates for 500 milliseconds, but only on devices that report having a vibrator.
     */
    public static void jniVibration() {
        try {
            Vibrator v = (Vibrator) sContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (v.hasVibrator())
                v.vibrate(500);
        } catch (Exception e) {

        }
    }

    /**
     * Unlike its neighbours, this method has no try block, so any exception here reaches the
     * caller.
     */
    public static void jniLoginFB() {
        fbController.callLoginFacebook();
    }

    public static void jniPostPhotoFacebook(String path) {
        try {
            fbController.postPhotoFacebook(path);
        } catch (Exception ex) {

        }
    }

    public static void jniInviteFB(String applink, String imageUrl) {
        try {
            fbController.inviteFriends(applink, imageUrl);
        } catch (Exception e) {

        }
    }

    //////////////////////////////////ADS//////////////////
    public static void jniShowBanner() {
        // A null ads instance or a failure inside it is swallowed, so the game continues without
        // the banner.
        try {
            AdsController.instance.showAd();
        } catch (Exception e) {

        }
    }

    public static void jniHideBanner() {
        try {
            AdsController.instance.hideAd();
        } catch (Exception e) {

        }
    }

    public static void jniShowAdsFull() {
        try {
            AdsController.instance.showAdFull();
        } catch (Exception e) {

        }
    }

    /**
     * Declared for native code to receive score text as a single string.
     */
    public static native void nativeReceiveListScores(String text);

    public static void jniUpdateScore(int score){
        try {
            fbController.sendScore(score);
        } catch (Exception e) {

        }
    }

    public static void jniFetchScores() {
        try {
            fbController.fetchScores();
        } catch (Exception e) {

        }
    }

    public static void jniViewUrl(String url) {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            sContext.startActivity(i);
        } catch (Exception ex) {

        }
    }

    /**
     * Opens the system share sheet with a plain-text store URL built from this app's package name.
     * For example, package "a.b" produces a link ending in "?id=a.b".
     */
    public static void jniInviteMessage() {
        try {
            sContext.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=" + sContext.getPackageName()));
        } catch (Exception e) {

        }
    }

    public static void jniShareLinkOnWallFb(String title, String appLink) {
        try {
            fbController.shareOnWall(title, appLink);
        } catch (Exception e) {

        }
    }

    public static void jniShowSTAFull() {
        try {
            AdsController.instance.showSTAFull();
        } catch (Exception ex) {

        }
    }

    //IAP - InApp Purchase
    public static void jniBuyIAP(String id) {
        try {
            // The purchase goes through the shared billing instance; any exception, including a
            // null instance, is dropped.
            InAppBilling.instance.buyIAP(id);
        } catch (Exception ex) {

        }
    }

    /**
     * Native receiver for purchase data, which arrives as six strings.
     */
    public static native void nativeCallbackIAP(String productId, String transactionID, String receipt, String unixTimestamp, String signature, String response);
}
