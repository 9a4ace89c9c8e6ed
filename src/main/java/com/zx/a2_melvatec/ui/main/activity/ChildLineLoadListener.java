/*
 * Reacts to a tap on a region in the route list by marking the matching group selected for ten
 * seconds, then re-testing and re-sorting that region's lines on a worker thread while the adapter
 * shows them as loading. The timed reset is both posted to the shared Handler and recorded in the
 * activity's pendingTasks, so RouteSelectionActivity.onResume can clear it if the deadline passed
 * while the screen was away. Each step ends in notifyDataSetChanged so the list redraws.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.os.Handler;

import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.savePing.SaveServiceList;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RouteLineAdapter;
import app.adapter2.LineExpandGroup;
import app.adapter2.SelectionBundle;
import app.bridge.LineClickListener;
import presenter.LineSelectPresenter;
import app.util.BeanFactory;

public class ChildLineLoadListener implements LineClickListener {
    public final RouteSelectionActivity activity;
    /**
     * Raw list that holds LineExpandGroup items; onTypeSelected casts it back when iterating.
     */
    public final List lineExpandGroups;
    public final RouteLineAdapter adapter;

    public ChildLineLoadListener(RouteSelectionActivity activity, List lineExpandGroups, RouteLineAdapter routeLineAdapter) {
        this.activity = activity;
        this.lineExpandGroups = lineExpandGroups;
        this.adapter = routeLineAdapter;
    }

    @Override
    public void onLineSelected(SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfo) {
    }

    @Override
    public void onTypeSelected(int type) {

        // Only the first group whose position equals type is handled. A group that is already
        // selected is left alone, so a second tap within ten seconds queues no extra reset.
        for (LineExpandGroup lineExpandGroup : (List<LineExpandGroup>) lineExpandGroups) {
            if (type != lineExpandGroup.getPosition()) {
                continue;
            }
            if (!lineExpandGroup.isSelected()) {
                lineExpandGroup.setSelected(true);
                // The bundle's first argument is the absolute deadline, now plus 10000 ms,
                // matching the delay posted on the next line.
                RouteSelectionActivity.getPendingTasks(activity).add(new SelectionBundle(System.currentTimeMillis() + 10000L, lineExpandGroup, adapter));
                BeanFactory.get(Handler.class).postDelayed(() -> resetAndFinish(lineExpandGroup, adapter), 10000L);
            }
            break;
        }
        List<SocksDefaultListBean.LineListBean> gameSocksLineInfoList =
                BeanFactory.get(SaveServiceList.class).getLineDefaults();
        // Throws NumberFormatException if the presenter's net mode is not numeric. If no line list
        // has this type id, region stays empty and no loading starts.
        int mode = Integer.parseInt(((LineSelectPresenter) RouteSelectionActivity.getPresenter(activity)).getNetMode());
        List<SocksDefaultListBean.LineListBean.RegionNameListBean> region = new ArrayList<>();
        for (SocksDefaultListBean.LineListBean LineList : gameSocksLineInfoList) {
            if (LineList.getTypeId() == mode) {
                region = LineList.getRegionNameList();
                break;
            }
        }

        for (SocksDefaultListBean.LineListBean.RegionNameListBean regionNameListBean : region) {
            if (type == regionNameListBean.getRegionId()) {
                for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfo : regionNameListBean.getLineInfoList()) {
                    // Flags are set on the calling thread before the worker starts, so the
                    // notifyDataSetChanged at the end shows the loading state at once.
                    lineInfo.setChildIsLoading(true);
                }

                new Thread(() -> {
                    loadChildLines(regionNameListBean, adapter);
                }).start();
            }
        }
        adapter.notifyDataSetChanged();


    }

    private void loadChildLines(SocksDefaultListBean.LineListBean.RegionNameListBean regionNameListBean, RouteLineAdapter adapter) {
        // Locking on the region makes two taps on the same region test and sort its list one after
        // the other instead of at the same time.
        synchronized (regionNameListBean) {
            RouteSelectionActivity.showLines(activity, regionNameListBean.getLineInfoList());
            for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean lineInfo : regionNameListBean.getLineInfoList()) {
                lineInfo.setChildIsLoading(false);
            }
        }
        // The adapter refresh is posted to the Handler instead of being called from this worker
        // thread.
        BeanFactory.get(Handler.class).post(() -> finishLoading(adapter));
    }

    public static void resetAndFinish(LineExpandGroup lineExpandGroup, RouteLineAdapter adapter) {
        lineExpandGroup.setSelected(false);
        adapter.notifyDataSetChanged();

    }

    public static void completeLoading(RouteLineAdapter adapter) {
        adapter.notifyDataSetChanged();

    }

    public static void finishLoading(RouteLineAdapter adapter) {
        adapter.notifyDataSetChanged();

    }
}
