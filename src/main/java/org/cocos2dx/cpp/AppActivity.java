/*
 * On creation, initialises the platform helper first, then publishes the ads and billing
 * controllers through their static instance fields.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlatformHelper.init(this);
        AdsController.instance = new AdsController(this);
        InAppBilling.instance = new InAppBilling(this);
    }
}
