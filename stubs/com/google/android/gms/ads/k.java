/* Stand-in for the AdMob SDK (see m): the error of a load that got no ad. */
package com.google.android.gms.ads;

public class k extends a_2 {
}
