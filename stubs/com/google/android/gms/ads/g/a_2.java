/* Stand-in for the AdMob SDK (see com.google.android.gms.ads.m): a reward the viewer earned. */
package com.google.android.gms.ads.g;

public class a_2 {
}
