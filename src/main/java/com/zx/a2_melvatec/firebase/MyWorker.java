/*
 * A WorkManager Worker whose doWork only writes a debug log and returns Success, so the run is
 * marked finished and never retried. scheduleWorker in MyFirebaseMessagingService enqueues it.
 */
package com.zx.a2_melvatec.firebase;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.annotation.NonNull;

public class MyWorker extends Worker {
    public static final String TAG = "MyWorker";

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Log.d(TAG, "Performing long running task in scheduled job");

        return new ListenableWorker.Result.Success();
    }

}
