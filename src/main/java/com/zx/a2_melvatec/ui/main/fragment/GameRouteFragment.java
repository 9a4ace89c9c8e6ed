/*
 * Shows route lines in a RecyclerView and keeps one line selected through a LineSelectionHandler
 * wrapped around the given RouteLineAdapter. setupRoutes may run before or after the view is
 * bound: the adapter is remembered and attached right away, or later by initData.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.BaseFragment;

import butterknife.BindView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;

import app.adapter2.LineExpandGroup;
import app.bridge.LineSelectionHandler;
import app.adapter.RouteLineAdapter;

public class GameRouteFragment extends BaseFragment {

    @BindView(R.id.game_recyclerview)
    public RecyclerView mGameRecyclerview;

    /**
     * Handler built in setupRoutes; it is null until then, which releaseAdapter checks.
     */
    public LineSelectionHandler adapter;

    private RouteLineAdapter mRouteLineAdapter;

    /**
     * Clears the selected line; does nothing before setupRoutes has run.
     */
    public void releaseAdapter() {
        if (adapter != null)
            adapter.clearSelection();
    }

    public void setupRoutes(RouteLineAdapter routeLineAdapter, Context context) {
        adapter = new LineSelectionHandler(routeLineAdapter);
        int gc = routeLineAdapter.getGroupCount();
        // Example: g0 has no children, and g1 has lines L0 and L1, of which only L1 is marked
        // clicked; L1 gets selected. When no line is marked, nothing is selected. The labeled
        // break leaves both loops at the first match.
        if (gc > 0) {
            // select the first line already marked as clicked
            exitOut:
            for (int i = 0; i < gc; i++) {
                LineExpandGroup group = routeLineAdapter.getGroupItem(i);
                int lc = group.getChildCount();
                if (lc > 0) {
                    for (int j = 0; j < lc; j++) {
                        SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean b =
                                                       group.getChildAt(j);

                        if (b.isClickStatus()) {
                            adapter.setSelectedLine(b);
                            break exitOut;
                        }
                    }
                }
            }
        }

        // 设置默认选择的line item
        routeLineAdapter.setListener(adapter);

        // Before binding, the view is null; initData attaches the adapter once bound.
        mRouteLineAdapter = routeLineAdapter;
        if (mGameRecyclerview != null)
            mGameRecyclerview.setAdapter(routeLineAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_route_layout;
    }

    /**
     * The layout manager is set here because the RecyclerView exists only after binding.
     */
    @Override
    public void initData() {

        mGameRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (mRouteLineAdapter != null)
            mGameRecyclerview.setAdapter(mRouteLineAdapter);
    }
}
