/* Stand-in for the AdMob SDK (see MobileAds): the error of a load that got no ad. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
