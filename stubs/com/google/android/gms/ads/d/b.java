/* Stand-in for the AdMob SDK (see com.google.android.gms.ads.m): an interstitial load's answer. */
package com.google.android.gms.ads.d;

import com.google.android.gms.ads.k;

public abstract class b {
    public abstract void a(a_2 interstitialAd);

    public abstract void a(k loadAdError);
}
