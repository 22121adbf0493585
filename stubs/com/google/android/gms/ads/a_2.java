/* Stand-in for the AdMob SDK (see m): an error. */
package com.google.android.gms.ads;

public class a_2 {
}
