/* Stand-in for the AdMob SDK (see MobileAds): an ad request, made by its Builder. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
