// Stand-in for a Play Core static holder: a = the app-update component (AppUpdateManagerFactory's
// cached instance), m(exception) = Tasks.forException.
package c8;

import com.google.android.play.core.tasks.Task;

import n8.o_2;

public final class d_2 {
    public static e_2 a;

    private d_2() {
    }

    public static Task<Object> m(Exception exception) {
        o_2<Object> task = new o_2<>();
        task.g(exception);
        return task;
    }
}
