/* Stand-in for the AdMob SDK (see com.google.android.gms.ads.m): the initialisation status. */
package com.google.android.gms.ads.c;

public class b {
}
