// Stand-in for Play Core's InstallStatus values.
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int CANCELED = 6;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
