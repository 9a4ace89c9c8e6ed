package com.obdarel.sdk.pri_mini;

/**
 * Stand-in for a record of the device-token SDK's event hub (not in the tree, and the SDK is not
 * served by any registry): its type and, for a touch report, the report.
 */
public class EventRecord {
    public int type;
    public Mangosteen report;

    public EventRecord(int type, Mangosteen report) {
        this.type = type;
        this.report = report;
    }
}
