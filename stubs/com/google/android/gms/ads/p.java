/* Stand-in for the AdMob SDK (see m): told when the viewer earns the reward. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.g.a_2;

public interface p {
    void a(a_2 rewardItem);
}
