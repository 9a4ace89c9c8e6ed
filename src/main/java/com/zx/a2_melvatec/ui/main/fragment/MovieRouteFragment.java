/*
 * Shows a vertical list of route lines. initData gives the list a linear layout manager, and
 * setupRecyclerView later attaches a RouteLineAdapter with a selection handler and a grey divider.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.a2_melvatec.R;

import butterknife.BindView;

import app.adapter.RouteLineAdapter;
import app.bridge.LineSelectionHandler;
import ui.BaseFragment;

public class MovieRouteFragment extends BaseFragment {
    @BindView(R.id.movie_recyclerview)
    public RecyclerView mMovieRecyclerview;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movie_route_layout;
    }

    @Override
    public void initData() {
        mMovieRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * The listener is set on the adapter even when the list view is null, such as before binding
     * or after unbind; in that case only the divider and the adapter attachment are skipped.
     */
    public void setupRecyclerView(RouteLineAdapter mRouteLineAdapter,Context context) {
        mRouteLineAdapter.setListener(new LineSelectionHandler(mRouteLineAdapter));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.item_line_grey);
        dividerItemDecoration.setDrawable(drawable);
        if (mMovieRecyclerview != null) {
            mMovieRecyclerview.addItemDecoration(dividerItemDecoration);
            mMovieRecyclerview.setAdapter(mRouteLineAdapter);
        }
    }
}
