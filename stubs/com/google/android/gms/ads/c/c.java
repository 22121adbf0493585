/* Stand-in for the AdMob SDK (see com.google.android.gms.ads.m): told when init completes. */
package com.google.android.gms.ads.c;

public interface c {
    void a(b initializationStatus);
}
