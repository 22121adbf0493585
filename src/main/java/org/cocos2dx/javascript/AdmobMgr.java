/*
 * Wraps the Google Mobile Ads SDK as a lazily created singleton that holds at most one loaded
 * rewarded ad and one loaded interstitial, and reports each show outcome to ADMgr.showAdCallback.
 * init starts the SDK and, once it reports completion, loads a rewarded ad; a rewarded load
 * failure starts an interstitial load, so the interstitial serves as a fallback. startShowAds
 * moves to the UI thread and uses the interstitial only for type 2 with one loaded, otherwise the
 * rewarded path, whose failure or unrewarded close falls through to showInterstitialAd. Each
 * finished show clears its ad and starts loading the next one, always through
 * SDKWrapper.mainActivity, which must be non-null before init.
 */
package org.cocos2dx.javascript;

import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.osramgame.crash.R;

public class AdmobMgr {
    private static final String DEUBGTAG = "jswrapper";

    /**
     * Holds the single instance created by the first getInstance call.
     */
    private static AdmobMgr mInstace = null;
    /**
     * Loaded interstitial ready to show, or null; cleared after every show attempt so a used ad is
     * not shown twice.
     */
    private InterstitialAd mInterstitialAd = null;
    /**
     * Loaded rewarded ad ready to show, or null; cleared the same way after every show attempt.
     */
    private RewardedAd mRewardedAd = null;
    /**
     * Set by the reward listener during a rewarded show and read at dismissal to decide success;
     * reset to false before each show.
     */
    private boolean haveEarnedReward = false;

    public static AdmobMgr getInstance() {
        if (mInstace == null)
            mInstace = new AdmobMgr();
        return mInstace;
    }

    public void init() {
        initAdmob();
    }

    private void initAdmob() {
        MobileAds.initialize(SDKWrapper.mainActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Only the rewarded ad is preloaded here; interstitials load on a rewarded load
                // failure, a readiness check, or after an interstitial show.
                loadVideoAd();
            }
        });
    }

    private void loadInterstitialAd() {
        // A request is sent only while no interstitial is held.
        if (mInterstitialAd == null) {
            Log.d(DEUBGTAG, "开始下载插屏广告");
            AdRequest adRequest = new AdRequest.Builder().build();
            Resources res = SDKWrapper.mainActivity.getResources();
            InterstitialAd.load(
                    SDKWrapper.mainActivity,
                    res.getString(R.string.InterstitialAdsId),
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            Log.d(DEUBGTAG, "插屏广告加载完成");
                            mInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d(DEUBGTAG, "插屏广告下载失败");
                            mInterstitialAd = null;
                        }
                    });
        }
    }

    /**
     * Runs after every interstitial outcome: drops the used ad, starts loading the next, and maps
     * the result to "VideoSucc" or "VideoLoadFail", so closing an interstitial counts as the same
     * success as earning a reward.
     */
    private void showInterstitialCallback(boolean isSucc) {
        Log.d(DEUBGTAG, isSucc ? "插屏成功回调" : "插屏失败回调");
        mInterstitialAd = null;
        loadInterstitialAd();
        ADMgr.getInstance().showAdCallback(isSucc ? "VideoSucc" : "VideoLoadFail");
    }

    /**
     * With no loaded interstitial the failure result is sent at once instead of waiting for a
     * load.
     */
    public void showInterstitialAd() {
        if (mInterstitialAd != null) {
            Log.d(DEUBGTAG, "开始显示插屏");
            // The callback is set before show so that dismissal and show failure both reach
            // showInterstitialCallback.
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(DEUBGTAG, "插屏广告关闭");
                    showInterstitialCallback(true);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d(DEUBGTAG, "插屏广告显示失败");
                    showInterstitialCallback(false);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Showing alone reports nothing; the result is sent only on dismissal or
                    // failure.
                    Log.d(DEUBGTAG, "插屏广告显示成功");
                }
            });
            mInterstitialAd.show(SDKWrapper.mainActivity);
        } else {
            showInterstitialCallback(false);
        }
    }

    /**
     * Loading is asynchronous, so a call that starts a load still returns false; a later call may
     * return true once onAdLoaded has stored the ad.
     */
    public boolean checkInterstitialAdLoad() {
        if (mInterstitialAd == null)
            loadInterstitialAd();
        return (mInterstitialAd != null);
    }

    /**
     * Unlike loadInterstitialAd there is no guard, so each call sends a new request and a later
     * load replaces the stored ad.
     */
    private void loadVideoAd() {
        Log.d(DEUBGTAG, "开始下载视频广告");
        Resources res = SDKWrapper.mainActivity.getResources();
        RewardedAd.load(
                SDKWrapper.mainActivity,
                res.getString(R.string.RewardAdsId),
                new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        Log.d(DEUBGTAG, "视频广告加载完成");
                        mRewardedAd = rewardedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        Log.d(DEUBGTAG, "视频广告加载失败");
                        mRewardedAd = null;
                        // Preloads an interstitial so the fallback in showRewardedAdCallback has
                        // something to show.
                        loadInterstitialAd();
                    }
                });
    }

    /**
     * Example: the user closes a rewarded ad early, so haveEarnedReward is false; the ad is
     * cleared, a new one is requested, and showInterstitialAd reports "VideoSucc" only if an
     * interstitial is loaded and then dismissed, otherwise "VideoLoadFail".
     */
    private void showRewardedAdCallback(boolean isSucc) {
        Log.d(DEUBGTAG, isSucc ? "视频成功回调" : "视频失败回调");
        mRewardedAd = null;
        loadVideoAd();
        if (isSucc)
            ADMgr.getInstance().showAdCallback("VideoSucc");
        else
            showInterstitialAd();
    }

    public void showVideoAd() {
        if (mRewardedAd != null) {
            // Reset so a reward from an earlier show cannot count for this one.
            haveEarnedReward = false;
            mRewardedAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(DEUBGTAG, "视频打开成功");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d(DEUBGTAG, "视频打开失败");
                            showRewardedAdCallback(false);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Success depends on whether the reward listener fired before the ad
                            // was dismissed.
                            showRewardedAdCallback(haveEarnedReward);
                        }
                    });
            mRewardedAd.show(SDKWrapper.mainActivity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    haveEarnedReward = true;
                }
            });
        } else {
            showRewardedAdCallback(false);
        }
    }

    /**
     * True if either format is loaded; unlike checkInterstitialAdLoad it starts no loads.
     */
    public boolean checkAdmobHaveAd() {
        return (mRewardedAd != null || mInterstitialAd != null);
    }

    public void startShowAds(int showType) {
        Log.d(DEUBGTAG, "开始显示admob广告");
        SDKWrapper.mainActivity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Example: showType 2 with no interstitial loaded goes to showVideoAd,
                        // which may still end in an interstitial through the failure fallback.
                        if (showType == 2 && mInterstitialAd != null)
                            getInstance().showInterstitialAd();
                        else
                            getInstance().showVideoAd();
                    }
                }
        );
    }
}
