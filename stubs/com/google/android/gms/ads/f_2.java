/* Stand-in for the AdMob SDK (see m): an ad request, made by its builder a_2. */
package com.google.android.gms.ads;

public class f_2 {
    public static class a_2 {
        public f_2 a() {
            return new f_2();
        }
    }
}
