/*
 * Wraps the MBridge SDK as a lazily created singleton holding one reward-video handler and one
 * interstitial handler, and reports each show to ADMgr.showAdCallback as "VideoSucc" or
 * "VideoFail". init configures the SDK from the app ID and key resources, then creates and loads
 * the video handler; the interstitial handler is created only when an interstitial load is first
 * needed. Readiness is asked of the handlers' isReady rather than stored here. startShowAds clears
 * adShowIngTag, checks that some ad is ready, which also starts loads, then on the UI thread shows
 * a ready interstitial for type 2 and otherwise the video; adShowIngTag lets failure callbacks
 * report to ADMgr only for the format on screen.
 */
package org.cocos2dx.javascript;

import android.content.res.Resources;
import android.util.Log;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.osramgame.crash.R;

import java.util.Map;

public class MBridgeSDKManager {
    private final static String DEUBGTAG = "jswrapper";
    private static MBridgeSDKManager mInstace = null;

    /**
     * False until SDK init returns without throwing; checkMBridgeHaveAd retries the whole init
     * while it stays false.
     */
    private boolean mBridgeADinitSuccess = false;
    private MBridgeSDK mBridgeSDK = null;

    /**
     * Retry counter for interstitial failures: the first failure reloads and sets it to 1, the
     * next resets it to 0 without reloading; a success does not reset it. Example: fail gives 1
     * and a reload, fail again gives 0 and no reload, until a later check or show requests a load.
     */
    private int loadInterstitialTimes = 0;
    private MBNewInterstitialHandler mMBInterstitalVideoHandler = null;
    /**
     * Same retry scheme as loadInterstitialTimes, for the reward video.
     */
    private int loadTimes = 0;
    private MBRewardVideoHandler mMBRewardVideoHandler = null;
    private boolean haveEarnedReward = false;
    /**
     * Set to 1 or 2 when a show starts and back to 0 by mBridgeAdAdCallback and startShowAds.
     */
    private int adShowIngTag = 0; //0:无 1:视频广告 2:插屏广告

    public static MBridgeSDKManager getInstance() {
        if (mInstace == null)
            mInstace = new MBridgeSDKManager();
        return mInstace;
    }

    public void init() {
        initMBridgeSDK();
    }

    private void initMBridgeSDK() {
        Resources res = SDKWrapper.mainActivity.getResources();
        try {
            mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
            Map<String, String> mapConfiguration = mBridgeSDK.getMBConfigurationMap(
                    res.getString(R.string.MBridgeAPPID),
                    res.getString(R.string.MBridgeAPPKEY));
            mBridgeSDK.init(mapConfiguration, SDKWrapper.mainActivity);
            // Set only after init succeeds; any exception leaves it false.
            mBridgeADinitSuccess = true;

            // Only the video handler is created here; the interstitial handler waits for its first
            // load request.
            initVideoAd();
        } catch (Exception exception) {
            mBridgeADinitSuccess = false;
        }
    }

    /**
     * Installs the listener before the first load so that load's result is delivered; reached from
     * loadInterstitalAd while the handler is null.
     */
    private void initInterstitialAd() {
        Resources res = SDKWrapper.mainActivity.getResources();
        mMBInterstitalVideoHandler = new MBNewInterstitialHandler(
                SDKWrapper.mainActivity,
                res.getString(R.string.MBridgeInterstitialPlaceID),
                res.getString(R.string.MBridgeInterstitialUnitID));
        mMBInterstitalVideoHandler.setInterstitialVideoListener(new NewInterstitialListener() {

            @Override
            public void onResourceLoadFail(MBridgeIds mBridgeIds, String s) {
                Log.d(DEUBGTAG, "mb插屏广告下载失败:" + s + " " + mBridgeIds.getPlacementId());
                // Load failures share the show-failure path, which reports to ADMgr only while an
                // interstitial is on screen.
                showInterstitalAdCallback(false);
            }

            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String s) {
                Log.d(DEUBGTAG, "mb插屏广告显示失败:" + s + " " + mBridgeIds.getPlacementId());
                showInterstitalAdCallback(false);
            }

            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                Log.d(DEUBGTAG, "mb插屏广告关闭:" + mBridgeIds.getPlacementId());
                //加载下一个插屏广告
                showInterstitalAdCallback(true);
            }

            @Override
            public void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
                //广告数据加载成功
            }

            @Override
            public void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
                //广告资源加载成功
            }

            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onAdClicked(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
            }
        });
        loadInterstitalAd();
    }

    /**
     * On success the next interstitial load starts before the result is reported.
     */
    private void showInterstitalAdCallback(boolean isSucc) {
        Log.d(DEUBGTAG, isSucc ? "插屏成功回调" : "插屏失败回调");
        if (isSucc) {
            loadInterstitalAd();
            mBridgeAdAdCallback(true);
        } else {
            if (loadInterstitialTimes < 1) {
                loadInterstitialTimes++;
                //重新加载插屏广告
                loadInterstitalAd();
            } else {
                loadInterstitialTimes = 0;
            }
            // Failures with no interstitial on screen, such as background load failures, stay
            // silent toward ADMgr.
            if (2 == adShowIngTag) {
                mBridgeAdAdCallback(false);
            }
        }
    }

    /**
     * initInterstitialAd ends in a load of its own, so either branch issues one load.
     */
    private void loadInterstitalAd() {
        if (mMBInterstitalVideoHandler != null) {
            mMBInterstitalVideoHandler.load();
        } else {
            initInterstitialAd();
        }
    }

    /**
     * When no interstitial is ready only a load is started and nothing is reported to ADMgr.
     */
    public void showInterstialAd() {
        if (mMBInterstitalVideoHandler != null && mMBInterstitalVideoHandler.isReady()) {
            adShowIngTag = 2;
            mMBInterstitalVideoHandler.show();
        } else {
            loadInterstitalAd();
        }
    }

    /**
     * A false answer also starts a load, so a later call may return true.
     */
    public boolean checkInterstitalHaveAd() {
        if (mMBInterstitalVideoHandler != null && mMBInterstitalVideoHandler.isReady())
            return true;
        loadInterstitalAd();
        return false;
    }

    /**
     * Replaces any existing video handler with a new one and loads it.
     */
    public void initVideoAd() {
        Resources res = SDKWrapper.mainActivity.getResources();
        mMBRewardVideoHandler = new MBRewardVideoHandler(SDKWrapper.mainActivity,
                res.getString(R.string.MBridgeVideoPlaceID),
                res.getString(R.string.MBridgeVideoUnitID));
        mMBRewardVideoHandler.setRewardVideoListener(new RewardVideoListener() {

            @Override
            public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                Log.d(DEUBGTAG, "mb视频广告下载成功:" + mBridgeIds.getPlacementId());
            }

            @Override
            public void onLoadSuccess(MBridgeIds mBridgeIds) {
                //广告数据加载成功
            }

            @Override
            public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
                Log.d(DEUBGTAG, "mb视频广告下载失败:" + s + " " + mBridgeIds.getPlacementId());
                showRewardedAdCallback(false);
            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                Log.d(DEUBGTAG, "mb视频广告关闭: " + mBridgeIds.getPlacementId());
                // haveEarnedReward is set only in onVideoComplete, so a video closed before it
                // finishes reports failure.
                showRewardedAdCallback(haveEarnedReward);
            }

            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String s) {
                Log.d(DEUBGTAG, "mb视频广告显示失败:" + s + " " + mBridgeIds.getPlacementId());
                showRewardedAdCallback(false);
            }

            @Override
            public void onVideoAdClicked(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {
                Log.d(DEUBGTAG, "mb视频广告播放结束: " + mBridgeIds.getPlacementId());
                haveEarnedReward = true;
            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {
            }
        });
        loadVideoAd();
    }

    private void loadVideoAd() {
        if (mMBRewardVideoHandler != null) {
            mMBRewardVideoHandler.setRewardPlus(true);
            mMBRewardVideoHandler.load();
        } else
            initVideoAd();
    }

    /**
     * Example: a video show fails while adShowIngTag is 1; loadTimes goes from 0 to 1 with a
     * reload, and ADMgr receives "VideoFail".
     */
    private void showRewardedAdCallback(boolean isSucc) {
        Log.d(DEUBGTAG, isSucc ? "视频成功回调" : "视频失败回调");
        if (isSucc) {
            loadVideoAd();
            mBridgeAdAdCallback(true);
        } else {
            if (loadTimes < 1) {
                loadTimes++;
                //重新加载视频广告
                loadVideoAd();
            } else {
                loadTimes = 0;
            }
            if (1 == adShowIngTag) {
                mBridgeAdAdCallback(false);
            }
        }
    }

    /**
     * When the video is not ready an interstitial is tried and the video reload starts; if the
     * interstitial is not ready either, no result is reported.
     */
    public void showVideoAd() {
        if (mMBRewardVideoHandler.isReady()) {
            // Reset so a completion from an earlier show cannot count for this one.
            haveEarnedReward = false;
            adShowIngTag = 1;
            mMBRewardVideoHandler.show();
        } else {
            showInterstialAd();
            loadVideoAd();
        }
    }

    public boolean checkVideoHaveAd() {
        if (mMBRewardVideoHandler != null && mMBRewardVideoHandler.isReady())
            return true;
        loadVideoAd();
        return false;
    }

    public void startShowAds(int showType) {
        // Cleared before each request so a failure callback from an earlier show cannot report
        // against this one.
        adShowIngTag = 0;
        if (checkMBridgeHaveAd()) {
            Log.d(DEUBGTAG, "开始显示mbridge广告");
            SDKWrapper.mainActivity.runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Readiness is checked again on the UI thread because it may have
                            // changed since checkMBridgeHaveAd.
                            if (showType == 2 && checkInterstitalHaveAd())
                                showInterstialAd();
                            else
                                showVideoAd();
                        }
                    }
            );
        } else {
            // With no ad ready the caller gets "VideoFail" at once.
            mBridgeAdAdCallback(false);
        }
    }

    private void mBridgeAdAdCallback(boolean isSucc) {
        // Cleared before reporting so later failure callbacks for this show stay silent.
        adShowIngTag = 0;
        if (isSucc)
            ADMgr.getInstance().showAdCallback("VideoSucc");
        else
            ADMgr.getInstance().showAdCallback("VideoFail");
    }

    public boolean checkMBridgeHaveAd() {
        if (!mBridgeADinitSuccess) {
            //重新初始化
            initMBridgeSDK();
            return false;
        }
        // Short-circuits: when the video is ready the interstitial is neither checked nor loaded.
        return (checkVideoHaveAd() || checkInterstitalHaveAd());
    }
}
