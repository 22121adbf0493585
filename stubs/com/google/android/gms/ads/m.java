/*
 * Stand-in for the AdMob SDK (not the real SDK), under the short class names that AdmobMgr uses.
 * m is its entry: initialisation, and the network and viewer that every ad of this stand-in
 * meets. The app never changes those; a test may, to play no fill, a failed show or a viewer who
 * closes before the reward.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.c.b;
import com.google.android.gms.ads.c.c;

public class m {
    public static boolean networkFills = true;
    public static boolean showFails = false;
    public static boolean viewerWatchesToEnd = true;

    /** Initialises the SDK and calls the listener back. */
    public static void a(Context context, c listener) {
        listener.a(new b());
    }

    /** Answers a load later on the main looper, as a network would: onFill, or onNoFill. */
    public static void answerLoad(Runnable onFill, Runnable onNoFill) {
        new Handler(Looper.getMainLooper()).post(networkFills ? onFill : onNoFill);
    }

    /** Plays a full-screen ad: shown, the reward when there is a listener for one, dismissed. */
    public static void play(j callback, p rewardListener) {
        if (showFails) {
            callback.a(new a_2());
            return;
        }
        callback.b();
        if (rewardListener != null && viewerWatchesToEnd)
            rewardListener.a(new com.google.android.gms.ads.g.a_2());
        callback.a();
    }
}
