// Stand-in for Google UMP's ConsentDebugSettings and its Builder (a_3: c = debug geography,
// a = hashed test device ids, a() = build).
package p8;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final int debugGeography;
    public final List<String> testDeviceHashedIds;

    a_2(a_3 builder) {
        this.debugGeography = builder.c;
        this.testDeviceHashedIds = new ArrayList<>(builder.a);
    }

    public static class a_3 {
        public int c;
        public final List<String> a = new ArrayList<>();

        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
