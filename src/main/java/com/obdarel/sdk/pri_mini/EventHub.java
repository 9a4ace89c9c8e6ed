package com.obdarel.sdk.pri_mini;

/**
 * Routes records into two bounded pools, each of capacity 3.
 */
public class EventHub {
    public static final EventListener dispatcher;
    public static final BoundedPool<EventRecord> primaryQueue;
    public static final BoundedPool<EventRecord> secondaryQueue;
    public static final EventRecord[] emptyRecords;
    public static long lastTime;

    static {
        primaryQueue = new BoundedPool<>(3);
        secondaryQueue = new BoundedPool<>(3);
        emptyRecords = new EventRecord[0];
        lastTime = 0L;
        dispatcher = new EventListener() {
            public void onEvent(EventRecord record) {
                // Types 2 and 3 go to secondaryQueue without throttling and need no report.
                if (record.type == 2 || record.type == 3) {
                    synchronized (EventHub.secondaryQueue) {
                        EventHub.secondaryQueue.add(record);
                    }
                } else {
                    Mangosteen packet = record.report;
                    // A record without a report is ignored and leaves lastTime unchanged.
                    if (packet == null) {
                        return;
                    }
                    // The gap is measured from the report's timestamp to the wall-clock time of
                    // the previous throttled arrival. Example: lastTime 10000 and timestamp 10400
                    // give 400, so the record is dropped. lastTime is updated whether or not the
                    // record is kept.
                    long abs = Math.abs(packet.timestamp - EventHub.lastTime);
                    EventHub.lastTime = System.currentTimeMillis();
                    // Records arriving within one second of the last one are dropped.
                    if (abs >= 1000) {
                        synchronized (EventHub.primaryQueue) {
                            EventHub.primaryQueue.add(record);
                        }
                    }
                }
            }
        };
    }
}
