/*
 * On create, publishes this activity through SDKWrapper first, since the ad managers take their
 * context from it, then initialises AdMob's manager and MBridge's.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity. It hands itself to SDKWrapper and starts both ad managers, each of which
 * preloads a rewarded ad.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKWrapper.mainActivity = this;
        AdmobMgr.getInstance().init();
        MBridgeSDKManager.getInstance().init();
    }
}
