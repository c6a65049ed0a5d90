/*
 * Keeps one banner view pinned to the bottom of the activity and triggers two kinds of full-screen
 * ad. Each public method passes its work to runOnUiThread, since Android views may only be changed
 * on the UI thread. Other code reaches the controller through the static instance field.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

public class AdsController {
    public static AdsController instance;
    private final Activity activity;
    final AdView adView;

    public AdsController(Activity _activity) {
        activity = _activity;
        adView = new AdView(activity);
        adView.setVisibility(View.GONE);
        // The banner is laid over the existing content, full width and 150 pixels tall, and stays
        // hidden until showAd runs.
        activity.addContentView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 150, Gravity.BOTTOM));
    }

    public void showAd() {
        activity.runOnUiThread(() -> adView.setVisibility(View.VISIBLE));
    }

    public void hideAd() {
        activity.runOnUiThread(() -> adView.setVisibility(View.GONE));
    }

    public void showAdFull() {
        activity.runOnUiThread(InterstitialAd::show);
    }

    public void showSTAFull() {
        activity.runOnUiThread(StartAppAd::showAd);
    }
}
