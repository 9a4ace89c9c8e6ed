package com.sensorsdata.analytics.android.sdk.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Stand-in for the JSON helper of the SensorsData analytics SDK (not served by any registry).
 */
public class JSONUtils {
    /** Copies into dest each property of source that dest does not have yet. */
    public static void mergeDistinctProperty(JSONObject source, JSONObject dest) throws JSONException {
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!dest.has(key)) {
                dest.put(key, source.get(key));
            }
        }
    }
}
