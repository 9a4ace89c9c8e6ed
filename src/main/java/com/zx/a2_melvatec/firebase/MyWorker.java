package com.zx.a2_melvatec.firebase;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import g.n0_2;

/**
 * Worker enqueued by scheduleWorker. It only logs and reads no input data.
 */
public class MyWorker extends Worker {
    public static final String TAG = "MyWorker";

    public MyWorker(@n0_2 Context context, @n0_2 WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @n0_2
    @Override
    public ListenableWorker.Result doWork() {
        Log.d(TAG, "Performing long running task in scheduled job");

        return new ListenableWorker.Result.c_2();
    }

}
