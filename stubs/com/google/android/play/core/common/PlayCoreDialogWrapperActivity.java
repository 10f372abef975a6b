// Stand-in for Play Core's PlayCoreDialogWrapperActivity, which shows the Play Store's review
// dialog. It is never started here (no review info is ever obtained), and closes at once.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
