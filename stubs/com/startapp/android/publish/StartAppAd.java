// Stand-in for StartApp's full-screen ad.
package com.startapp.android.publish;

public class StartAppAd {
    public static int shown;

    public static void showAd() {
        shown++;
    }
}
