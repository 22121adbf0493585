/* Stand-in for the AdMob SDK (see com.google.android.gms.ads.MobileAds): the initialisation status. */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
