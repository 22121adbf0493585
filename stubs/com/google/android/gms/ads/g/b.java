/* Stand-in for the AdMob SDK (see com.google.android.gms.ads.m): a rewarded ad. */
package com.google.android.gms.ads.g;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.j;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.p;

public class b {
    private j callback;

    /** Loads a rewarded ad for the ad unit; the answer comes later on the main looper. */
    public static void a(Context context, String adUnitId, f_2 request, c loadCallback) {
        m.answerLoad(() -> loadCallback.a(new b()), () -> loadCallback.a(new k()));
    }

    public void a(j fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void a(Activity activity, p rewardListener) {
        m.play(callback, rewardListener);
    }
}
