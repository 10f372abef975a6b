package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.nio.ByteBuffer;

/**
 * kind selects the action and fixes the type target is cast to. Kind 2 and every unlisted kind
 * reach the default branch.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object callable, int kind) {
        this.kind = kind;
        this.target = callable;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Activity activity = (Activity) this.target;
                // Activities already finishing are left untouched.
                if (!activity.isFinishing()) {
                    // triggers class initialization of h_2
                    Class<?> ignoredClass = h_2.a;
                    boolean handled = false;
                    // From API 28 a plain recreate is used and none of the h_2 path below runs.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                        return;
                    } else if ((!h_2.a() || h_2.f != null) && (h_2.e != null || h_2.d != null)) {
                        try {
                            Object token = h_2.c.get(activity);
                            if (token != null) {
                                Object receiver = h_2.b.get(activity);
                                if (receiver != null) {
                                    Application application = activity.getApplication();
                                    h_2.a_2 callbacks = new h_2.a_2(activity);
                                    // The callbacks are registered before the restart call. f_2
                                    // with the same application and callbacks is posted on both
                                    // the success and the failure path.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = h_2.g;
                                    handler.post(new e_2(callbacks, token));
                                    try {
                                        if (h_2.a()) {
                                            h_2.f.invoke(receiver, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable error) {
                                        h_2.g.post(new f_2(application, callbacks));
                                        throw error;
                                    }
                                    handler.post(new f_2(application, callbacks));
                                    handled = true;
                                }
                            }
                        } catch (Throwable ignored) {
                            // falls back to a plain recreate below
                        }
                    }
                    if (!handled) {
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                androidx.emoji2.text.k_2.b_2 builder = (androidx.emoji2.text.k_2.b_2) this.target;
                synchronized (builder.d) {
                    // With no callback set there is nobody to deliver to, so no font is fetched.
                    if (builder.h == null) {
                        return;
                    }
                }
                try {
                    m0.m_2 font = builder.d();
                    int status = font.e;
                    if (status == 2) {
                        synchronized (builder.d) {
                        }
                    }
                    // Any nonzero status, including 2 after its empty lock, becomes an exception
                    // and is reported through callback.a.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    androidx.emoji2.text.l_2 repo;
                    try {
                        // Each trace section opened with a is closed by b in a finally. The
                        // nesting keeps the open and close calls paired even when opening the file
                        // throws.
                        l0.l_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface typeface = h0.h_2.a.b(builder.a, null, new m0.m_2[]{font}, 0);
                        ByteBuffer buffer = h0.o_2.d(builder.a, null, font.a);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            l0.l_2.a_2.a("EmojiCompat.MetadataRepo.create");
                            repo = new androidx.emoji2.text.l_2(typeface, androidx.activity.m_2.g(buffer));
                        } finally {
                            l0.l_2.a_2.b();
                        }
                    } finally {
                        l0.l_2.a_2.b();
                    }
                    // The callback is read under builder.d because it can be cleared concurrently.
                    // b() runs after both success and failure.
                    synchronized (builder.d) {
                        androidx.emoji2.text.e_2.h_2 callback = builder.h;
                        if (callback != null) {
                            callback.b(repo);
                        }
                    }
                    builder.b();
                } catch (Throwable error) {
                    synchronized (builder.d) {
                        androidx.emoji2.text.e_2.h_2 callback = builder.h;
                        if (callback != null) {
                            callback.a(error);
                        }
                    }
                    builder.b();
                }
                return;
            }
            case 3: {
                SideSheetBehavior.c_2 tracker = (SideSheetBehavior.c_2) this.target;
                // The flag is cleared first, so a new post can be scheduled by whatever tracker.a
                // triggers.
                tracker.b = false;
                x0.c_2 dragHelper = tracker.this$0.i;
                // While dragHelper.i(true) reports true, tracker.a is called again with the same
                // value. Otherwise t is applied only when the state is 2.
                if (dragHelper != null && dragHelper.i(true)) {
                    tracker.a(tracker.a);
                    return;
                } else {
                    SideSheetBehavior sideSheetBehavior = tracker.this$0;
                    int state = sideSheetBehavior.h;
                    if (state == 2) {
                        sideSheetBehavior.t(tracker.a);
                        return;
                    }
                    return;
                }
            }
            case 4:
                ((y7.g_2) this.target).t(true);
                return;
            case 5:
                ((com.google.android.material.timepicker.d_2) this.target).s();
                return;
            // The same flag is pushed to both group.d and group.e.
            default: {
                ua.d_2 owner = (ua.d_2) this.target;
                ua.c_2 group = owner.p;
                boolean flag = owner.u;
                group.d.a(flag);
                group.e.a(flag);
                return;
            }
        }
    }
}
