package org.cocos2dx.javascript;

import android.content.res.Resources;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.c.c;
import com.google.android.gms.ads.d.a_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.g.b;
import com.google.android.gms.ads.j;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.p;
import com.osramgame.crash.R;

/**
 * Singleton holding at most one loaded interstitial and one rewarded ad. A null field means that
 * format has nothing ready to show.
 */
public class AdmobMgr {
    private static final String DEUBGTAG = "jswrapper";

    private static AdmobMgr mInstace = null;
    private a_2 mInterstitialAd = null;
    private b mRewardedAd = null;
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
        // Only the rewarded ad is requested once this callback fires. The interstitial is
        // requested later, after a rewarded load fails or when one is needed.
        m.a(SDKWrapper.mainActivity, new c() {
            @Override
            public void a(com.google.android.gms.ads.c.b initializationStatus) {
                loadVideoAd();
            }
        });
    }

    private void loadInterstitialAd() {
        // When an interstitial is already held, no request is made, so repeated calls do not
        // replace it.
        if (mInterstitialAd == null) {
            Log.d(DEUBGTAG, "开始下载插屏广告");
            f_2 adRequest = new f_2.a_2().a();
            Resources res = SDKWrapper.mainActivity.getResources();
            a_2.a(
                    SDKWrapper.mainActivity,
                    res.getString(R.string.InterstitialAdsId),
                    adRequest,
                    new com.google.android.gms.ads.d.b() {
                        @Override
                        public void a(@NonNull a_2 interstitialAd) {
                            Log.d(DEUBGTAG, "插屏广告加载完成");
                            mInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void a(@NonNull k loadAdError) {
                            Log.d(DEUBGTAG, "插屏广告下载失败");
                            mInterstitialAd = null;
                        }
                    });
        }
    }

    private void showInterstitialCallback(boolean isSucc) {
        Log.d(DEUBGTAG, isSucc ? "插屏成功回调" : "插屏失败回调");
        // The used ad is cleared before reloading. Otherwise loadInterstitialAd would still see it
        // and skip the request.
        mInterstitialAd = null;
        loadInterstitialAd();
        // A failure is reported as "VideoLoadFail", while MBridgeSDKManager reports "VideoFail".
        ADMgr.getInstance().showAdCallback(isSucc ? "VideoSucc" : "VideoLoadFail");
    }

    public void showInterstitialAd() {
        if (mInterstitialAd != null) {
            Log.d(DEUBGTAG, "开始显示插屏");
            mInterstitialAd.a(new j() {
                @Override
                public void a() {
                    Log.d(DEUBGTAG, "插屏广告关闭");
                    showInterstitialCallback(true);
                }

                @Override
                public void a(com.google.android.gms.ads.a_2 adError) {
                    Log.d(DEUBGTAG, "插屏广告显示失败");
                    showInterstitialCallback(false);
                }

                @Override
                public void b() {
                    Log.d(DEUBGTAG, "插屏广告显示成功");
                }
            });
            mInterstitialAd.a(SDKWrapper.mainActivity);
        } else {
            // With nothing loaded, failure is reported at once and a new request is started
            // through the callback.
            showInterstitialCallback(false);
        }
    }

    public boolean checkInterstitialAdLoad() {
        // Loading is asynchronous, so a call that starts a request still returns false; a later
        // call may return true.
        if (mInterstitialAd == null)
            loadInterstitialAd();
        return (mInterstitialAd != null);
    }

    private void loadVideoAd() {
        Log.d(DEUBGTAG, "开始下载视频广告");
        Resources res = SDKWrapper.mainActivity.getResources();
        b.a(
                SDKWrapper.mainActivity,
                res.getString(R.string.RewardAdsId),
                new f_2.a_2().a(),
                new com.google.android.gms.ads.g.c() {
                    @Override
                    public void a(@NonNull b rewardedAd) {
                        Log.d(DEUBGTAG, "视频广告加载完成");
                        mRewardedAd = rewardedAd;
                    }

                    @Override
                    public void a(@NonNull k adError) {
                        Log.d(DEUBGTAG, "视频广告加载失败");
                        mRewardedAd = null;
                        // A failed rewarded load requests an interstitial, which
                        // showRewardedAdCallback(false) can show in its place.
                        loadInterstitialAd();
                    }
                });
    }

    private void showRewardedAdCallback(boolean isSucc) {
        Log.d(DEUBGTAG, isSucc ? "视频成功回调" : "视频失败回调");
        mRewardedAd = null;
        loadVideoAd();
        // Success reports once. Failure goes to showInterstitialAd, which reports its own success
        // or failure, so each show request gets one result.
        if (isSucc)
            ADMgr.getInstance().showAdCallback("VideoSucc");
        else
            showInterstitialAd();
    }

    public void showVideoAd() {
        if (mRewardedAd != null) {
            // Reset before each show so the close event reports only a reward earned during this
            // show.
            haveEarnedReward = false;
            mRewardedAd.a(
                    new j() {
                        @Override
                        public void b() {
                            Log.d(DEUBGTAG, "视频打开成功");
                        }

                        @Override
                        public void a(com.google.android.gms.ads.a_2 adError) {
                            Log.d(DEUBGTAG, "视频打开失败");
                            showRewardedAdCallback(false);
                        }

                        @Override
                        public void a() {
                            // Closing before the reward listener fires counts as failure and falls
                            // back to an interstitial.
                            showRewardedAdCallback(haveEarnedReward);
                        }
                    });
            mRewardedAd.a(SDKWrapper.mainActivity, new p() {
                @Override
                public void a(@NonNull com.google.android.gms.ads.g.a_2 rewardItem) {
                    haveEarnedReward = true;
                }
            });
        } else {
            showRewardedAdCallback(false);
        }
    }

    public boolean checkAdmobHaveAd() {
        return (mRewardedAd != null || mInterstitialAd != null);
    }

    public void startShowAds(int showType) {
        Log.d(DEUBGTAG, "开始显示admob广告");
        // Showing is posted to the UI thread.
        SDKWrapper.mainActivity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Type 2 with a loaded interstitial shows it. Any other case uses the
                        // rewarded path, which falls back to an interstitial itself.
                        if (showType == 2 && AdmobMgr.this.mInterstitialAd != null)
                            getInstance().showInterstitialAd();
                        else
                            getInstance().showVideoAd();
                    }
                }
        );
    }
}
