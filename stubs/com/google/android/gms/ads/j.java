/* Stand-in for the AdMob SDK (see m): what a full-screen ad tells while it is shown. */
package com.google.android.gms.ads;

public abstract class j {
    /** Dismissed. */
    public abstract void a();

    /** Failed to show. */
    public abstract void a(a_2 adError);

    /** Shown. */
    public abstract void b();
}
