/* Stand-in for the AdMob SDK (see com.google.android.gms.ads.MobileAds): a reward the viewer earned. */
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
