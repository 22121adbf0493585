/* Stand-in for the AdMob SDK (see MobileAds): what a full-screen ad tells while it is shown. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /**
     * Abstract here, unlike AdMob, whose versions have empty bodies, so every subclass must
     * override all three.
     */
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError adError);

    public abstract void onAdShowedFullScreenContent();
}
