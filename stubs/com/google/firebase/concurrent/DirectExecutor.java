// Stand-in for Firebase's direct executor: runs each task at once on the calling thread.
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
