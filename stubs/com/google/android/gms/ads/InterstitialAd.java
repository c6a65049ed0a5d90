// Stand-in for AdMob's full-screen ad.
package com.google.android.gms.ads;

public class InterstitialAd {
    public static int shown;

    public static void show() {
        shown++;
    }
}
