package com.alipay.face.log;

import android.util.Log;

/**
 * Stand-in for the Alipay face SDK (ZIM; not served by any registry): only the members that the
 * face/capture code uses. The SDK's event record: each event goes to the log as its name and key/value pairs.
 */
public class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void recordEvent(RecordLevel level, String event, String... keysAndValues) {
        StringBuilder sb = new StringBuilder(event);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) sb.append(' ').append(keysAndValues[i]).append('=').append(keysAndValues[i + 1]);
        if (level == RecordLevel.LOG_ERROR) Log.e("RecordService", sb.toString());
        else Log.i("RecordService", sb.toString());
    }
}
