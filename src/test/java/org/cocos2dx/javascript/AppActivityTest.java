/*
 * Robolectric tests that build AppActivity, call ADMgr's static entries, and check the scripts the
 * JS bridge received and the lines the app logs under the jswrapper tag. Every SDK answer comes
 * from static switches on MobileAds and MBridgeSDK, reset before each test. A load's answer is
 * fixed from networkFills when the load is asked for, then posted to the main looper, so it
 * reaches a manager only when a test idles, and flipping networkFills later does not change it.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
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
        // Each manager is cleared through its private static field mInstace; getDeclaredField
        // throws NoSuchFieldException if that field is renamed, failing every test in setup.
        for (Class<?> manager : new Class<?>[] {AdmobMgr.class, MBridgeSDKManager.class}) {
            Field instance = manager.getDeclaredField("mInstace");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // These switches are static and outlive a test, so each is put back to its default here
        // and a test changes only the ones it plays.
        MobileAds.networkFills = true;
        MobileAds.showFails = false;
        MobileAds.viewerWatchesToEnd = true;
        MBridgeSDK.initFails = false;
        MBridgeSDK.networkFills = true;
        MBridgeSDK.showFails = false;
        MBridgeSDK.viewerWatchesToEnd = true;
    }

    /**
     * setup runs onCreate, where both managers ask for their first loads; the idle after it
     * delivers those answers and any reloads they prompt.
     */
    private static void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
        idle();
    }

    private static void idle() {
        // The paused main looper runs nothing until told; idle runs every task due now, including
        // tasks posted while it runs.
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
        // Matches by prefix, so a line with detail after the message still counts.
        return ShadowLog.getLogsForTag("jswrapper").stream().filter(item -> item.msg.startsWith(message)).count();
    }

    @Test
    public void startPreloadsARewardedAdInBothManagers() {
        start();
        assertTrue(AdmobMgr.getInstance().checkAdmobHaveAd());
        assertTrue(MBridgeSDKManager.getInstance().checkVideoHaveAd());
    }

    // Show: the game's scripts call ADMgr.showAds.

    @Test
    public void admobRewardedWithTheRewardEarnedSucceeds() {
        start();
        ADMgr.showAds(1);
        assertEquals(List.of(SUCC), handed());
        assertEquals(1, appLogged("视频成功回调"));
    }

    @Test
    public void admobShowsItsLoadedInterstitialForType2() {
        start();
        // The first call is made for its effect of requesting an interstitial; idle delivers the
        // fill, and only then does the same call report one loaded.
        AdmobMgr.getInstance().checkInterstitialAdLoad();
        idle();
        assertTrue(AdmobMgr.getInstance().checkInterstitialAdLoad());
        ADMgr.showAds(2);
        assertEquals(List.of(SUCC), handed());
        assertEquals(1, appLogged("插屏广告关闭"));
        assertEquals(0, appLogged("视频打开成功"));
    }

    @Test
    public void mbridgeShowsWhenAdmobHasNothing() {
        MobileAds.networkFills = false;
        start();
        ADMgr.showAds(2); // no MBridge interstitial yet: its video plays, and one is loaded
        idle();
        ADMgr.showAds(2);
        assertEquals(List.of(SUCC, SUCC), handed());
        assertEquals(1, appLogged("mb视频广告关闭"));
        assertEquals(1, appLogged("mb插屏广告关闭"));
    }

    @Test
    public void showingWithNothingLoadedFailsAtOnceAndStartsLoads() {
        MobileAds.networkFills = false;
        MBridgeSDK.networkFills = false;
        start();
        ADMgr.showAds(1);
        // FAIL comes back inside showAds, before any idle; the loads asked meanwhile were already
        // fixed as no fill, and MBridge's immediate reload after that failure, asked once the
        // switch is flipped, is the one that fills.
        assertEquals(List.of(FAIL), handed());
        MBridgeSDK.networkFills = true;
        idle();
        assertTrue(MBridgeSDKManager.getInstance().checkMBridgeHaveAd());
        assertEquals(List.of(FAIL), handed());
    }

    // Ask: the game's scripts call ADMgr.checkHaveAd.

    @Test
    public void anAdIsReadyOnceALoadHasAnswered() {
        MobileAds.networkFills = false;
        MBridgeSDK.networkFills = false;
        start();
        assertFalse(ADMgr.checkHaveAd());
        // The check above already asked for a load answered as no fill; idle delivers that
        // failure, MBridge reloads once with the network now filling, and the second check finds
        // that ad.
        MBridgeSDK.networkFills = true;
        idle();
        assertTrue(ADMgr.checkHaveAd());
    }

    // AdMob's rules.

    @Test
    public void admobRewardedThatEndsWithoutTheRewardFallsBackToOneInterstitialResult() {
        start();
        MobileAds.viewerWatchesToEnd = false;
        ADMgr.showAds(1); // no interstitial held: the fallback fails, and one is requested
        idle();
        ADMgr.showAds(1); // the viewer closes early again; the interstitial now shows
        idle();
        MobileAds.showFails = true;
        ADMgr.showAds(1); // neither format can show
        // One result per show: a rewarded ad closed early is never reported itself, only the
        // interstitial tried after it.
        assertEquals(List.of(LOAD_FAIL, SUCC, LOAD_FAIL), handed());
    }

    @Test
    public void aFailedAdmobRewardedLoadRequestsAnInterstitial() {
        MobileAds.networkFills = false;
        start();
        assertEquals(1, appLogged("视频广告加载失败"));
        assertEquals(1, appLogged("开始下载插屏广告"));
    }

    // MBridge's rules.

    @Test
    public void mbridgeReloadsOnceAtOnceAfterAFailedLoad() {
        MobileAds.networkFills = false;
        MBridgeSDK.networkFills = false;
        start();
        // The preload and its one immediate reload both failed; no third load follows, so the flip
        // and idle below leave nothing to deliver.
        assertEquals(2, appLogged("mb视频广告下载失败"));
        MBridgeSDK.networkFills = true;
        idle();
        assertFalse(ADMgr.checkHaveAd());
    }

    @Test
    public void mbridgeFailuresReachTheGameOnlyDuringAShow() {
        MobileAds.networkFills = false;
        MBridgeSDK.networkFills = false;
        start();
        assertEquals(List.of(), handed());
        MBridgeSDK.networkFills = true;
        ADMgr.checkHaveAd();
        idle();
        MBridgeSDK.showFails = true;
        ADMgr.showAds(1);
        idle();
        MBridgeSDK.showFails = false;
        MBridgeSDK.viewerWatchesToEnd = false;
        // The ad loaded after checkHaveAd is still ready, since a failed show leaves it so; it now
        // plays but ends before completion, which also comes back as a failure.
        ADMgr.showAds(1);
        assertEquals(List.of(FAIL, FAIL), handed());
    }

    @Test
    public void aFailedMbridgeInitIsRetriedByTheNextCheck() {
        MBridgeSDK.initFails = true;
        start();
        assertFalse(MBridgeSDKManager.getInstance().checkMBridgeHaveAd());
        MBridgeSDK.initFails = false;
        // This check retries the init and asks for a load, but the fill lands only on idle, so it
        // still says no.
        assertFalse(MBridgeSDKManager.getInstance().checkMBridgeHaveAd());
        idle();
        assertTrue(MBridgeSDKManager.getInstance().checkMBridgeHaveAd());
    }
}
