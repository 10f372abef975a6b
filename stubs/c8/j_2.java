// Stand-in for Play Core's app-update module: the context the update manager works in.
package c8;

import android.content.Context;

public class j_2 {
    final Context context;

    public j_2(Context context) {
        this.context = context;
    }
}
