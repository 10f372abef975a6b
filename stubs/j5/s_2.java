// Stand-in for Google Mobile Ads' internal client registry: d.c = its flag store, whose zzb(flag)
// reads a flag's value.
package j5;

import com.google.android.gms.internal.ads.zzbbj;

public class s_2 {
    public static final s_2 d = new s_2();

    public final Flags c = new Flags();

    public static class Flags {
        public Object zzb(zzbbj flag) {
            return flag.defaultValue;
        }
    }
}
