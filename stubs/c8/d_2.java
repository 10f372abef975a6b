// Stand-in for a Play Core static holder: a = the app-update component (AppUpdateManagerFactory's
// cached instance), m(exception) = Tasks.forException.
package c8;

import n8.o_2;

public final class d_2 {
    public static e_2 a;

    private d_2() {
    }

    public static n8.e_2<Object> m(Exception exception) {
        o_2<Object> task = new o_2<>();
        task.g(exception);
        return task;
    }
}
