/* Stand-in for the AdMob SDK (see com.google.android.gms.ads.MobileAds): told when init completes. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
