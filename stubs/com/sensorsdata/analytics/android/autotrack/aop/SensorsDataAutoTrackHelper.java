package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * Stand-in for the click-tracking hooks that the SensorsData analytics SDK's build plugin puts
 * into click handlers (the SDK is not served by any registry). Analytics records nothing: each
 * hook does nothing.
 */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    public static void trackMenuItem(Object object, MenuItem menuItem) {
    }

    public static void trackExpandableListViewOnChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition) {
    }
}
