// Stand-in for Play Core's ReviewInfo: a() = the review flow's PendingIntent, b() = whether the flow
// is a no-op. Never obtained here (there is no review service).
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {
    public abstract PendingIntent a();

    public abstract boolean b();
}
