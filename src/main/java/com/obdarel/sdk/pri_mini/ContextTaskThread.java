package com.obdarel.sdk.pri_mini;

import android.content.Context;

public class ContextTaskThread extends Thread {
    public final Loader.LoaderTask task;
    public final Context context;

    public ContextTaskThread(Loader.LoaderTask task, Context context) {
        this.task = task;
        this.context = context;
    }

    @Override
    public void run() {
        // Runs on this new thread. An exception here goes to the thread's uncaught-exception
        // handler.
        this.task.owner.start(this.context);
    }
}
