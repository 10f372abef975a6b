// Stand-in for Google UMP's ConsentDebugSettings and its Builder (a_3: c = debug geography,
// a = hashed test device ids, a() = build). Consent is never required here, so the settings are
// not read.
package p8;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    public static class a_3 {
        public int c;
        public final List<String> a = new ArrayList<>();

        public a_3(Context context) {
        }

        public a_2 a() {
            return new a_2();
        }
    }
}
