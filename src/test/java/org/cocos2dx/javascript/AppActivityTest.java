package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.m;
import com.mbridge.msdk.MBridgeSDK;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Each job run as the app joins it: AppActivity starts the managers, the game's scripts call
 * ADMgr's static entries, and the game receives what the JS bridge is handed. The tests play the
 * network and the viewer through the SDK stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private static final String SUCC = "VideoSucc";
    private static final String FAIL = "VideoFail";
    private static final String LOAD_FAIL = "VideoLoadFail";

    @Before
    public void freshSingletonsAndNetwork() throws Exception {
        for (Class<?> manager : new Class<?>[] {AdmobMgr.class, MBridgeSDKManager.class}) {
            Field instance = manager.getDeclaredField("mInstace");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        m.networkFills = true;
        m.showFails = false;
        m.viewerWatchesToEnd = true;
        MBridgeSDK.initFails = false;
        MBridgeSDK.networkFills = true;
        MBridgeSDK.showFails = false;
        MBridgeSDK.viewerWatchesToEnd = true;
    }

    private static void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The results the game's scripts were handed, in order. */
    private static List<String> handed() {
        List<String> results = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG))
            results.add(item.msg.replaceAll(".*\\(\"(.*)\"\\)", "$1"));
        return results;
    }

    private static long appLogged(String message) {
        return ShadowLog.getLogsForTag("jswrapper").stream().filter(item -> item.msg.startsWith(message)).count();
    }

    @Test
    public void startPreloadsARewardedAdInBothManagers() {
        start();
        idle();
        assertTrue(AdmobMgr.getInstance().checkAdmobHaveAd());
        assertTrue(MBridgeSDKManager.getInstance().checkVideoHaveAd());
    }
}
