/* Stand-in for the AdMob SDK (see com.google.android.gms.ads.m): an interstitial ad. */
package com.google.android.gms.ads.d;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.j;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.m;

public class a_2 {
    private j callback;

    /** Loads an interstitial for the ad unit; the answer comes later on the main looper. */
    public static void a(Context context, String adUnitId, f_2 request, b loadCallback) {
        m.answerLoad(() -> loadCallback.a(new a_2()), () -> loadCallback.a(new k()));
    }

    public void a(j fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    public void a(Activity activity) {
        m.play(callback, null);
    }
}
