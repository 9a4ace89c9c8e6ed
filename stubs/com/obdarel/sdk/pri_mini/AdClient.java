package com.obdarel.sdk.pri_mini;

/**
 * Stand-in for a job of the device-token SDK that its WorkerThread runs (not in the tree, and the
 * SDK is not served by any registry): execute runs the job on the calling thread.
 */
public class AdClient {
    private final Runnable job;

    public AdClient(Runnable job) {
        this.job = job;
    }

    public static void execute(AdClient client) {
        client.job.run();
    }
}
