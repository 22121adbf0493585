/* Stand-in for the AdMob SDK (see MobileAds): an error. */
package com.google.android.gms.ads;

public class AdError {
}
