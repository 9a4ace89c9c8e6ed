package com.obdarel.sdk.pri_mini;

public class WorkerThread extends Thread {
    public final AdClient worker;

    public WorkerThread(AdClient client) {
        this.worker = client;
    }

    @Override
    public void run() {
        // Any Throwable, Errors included, is swallowed so the thread ends quietly.
        try {
            AdClient.execute(this.worker);
        } catch (Throwable th) {
        }
    }
}
