/* Stand-in for the AdMob SDK (see com.google.android.gms.ads.m): a rewarded load's answer. */
package com.google.android.gms.ads.g;

import com.google.android.gms.ads.k;

public abstract class c {
    public abstract void a(b rewardedAd);

    public abstract void a(k loadAdError);
}
