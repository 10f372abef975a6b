// Stand-in for Play Core's internal logger: i = info with format arguments, g = error.
package l1;

import android.util.Log;

import java.util.Locale;

public class c_2 {
    private final String tag;

    public c_2(String tag) {
        this.tag = tag;
    }

    public void i(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void g(String message) {
        Log.e(tag, message);
    }
}
