/*
 * Stand-in for the AdMob SDK (not the real SDK), with only the members that AdmobMgr uses.
 * MobileAds is its entry: initialisation, and the network and viewer that every ad of this
 * stand-in meets. The app never changes those; a test may, to play no fill, a failed show or a
 * viewer who closes before the reward.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class MobileAds {
    public static boolean networkFills = true;
    public static boolean showFails = false;
    public static boolean viewerWatchesToEnd = true;

    /** Initialises the SDK and calls the listener back. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once on the caller's thread, where AdMob initialises asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }

    /** Answers a load later on the main looper, as a network would: onFill, or onNoFill. */
    public static void answerLoad(Runnable onFill, Runnable onNoFill) {
        // No such method in AdMob; networkFills is read when the load is posted.
        new Handler(Looper.getMainLooper()).post(networkFills ? onFill : onNoFill);
    }

    /** Plays a full-screen ad: shown, the reward when there is a listener for one, dismissed. */
    public static void play(FullScreenContentCallback callback, OnUserEarnedRewardListener rewardListener) {
        if (showFails) {
            callback.onAdFailedToShowFullScreenContent(new AdError());
            return;
        }
        callback.onAdShowedFullScreenContent();
        if (rewardListener != null && viewerWatchesToEnd)
            rewardListener.onUserEarnedReward(new RewardItem());
        callback.onAdDismissedFullScreenContent();
    }
}
