/*
 * Flattens the panel adapter's table into one vertically scrolling grid, where item position p is
 * row p / columns and column p % columns; with 3 columns, position 7 binds row 2, column 1.
 */
package com.kelin.scrollablepanel.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for ScrollablePanel (com.kelin.scrollablepanel; not served by any registry): shows
 * the panel adapter's table as a grid, one row of cells per table row. The library's fixed first
 * row and column, and its sideways scrolling, are not rebuilt here.
 */
public class ScrollablePanel extends FrameLayout {
    private final RecyclerView recyclerView;

    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollablePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPanelAdapter(PanelAdapter panelAdapter) {
        int columns = Math.max(1, panelAdapter.getColumnCount());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return panelAdapter.getRowCount() * panelAdapter.getColumnCount();
            }

            @Override
            public int getItemViewType(int position) {
                return panelAdapter.getItemViewType(position / columns, position % columns);
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return panelAdapter.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                panelAdapter.onBindViewHolder(holder, position / columns, position % columns);
            }
        });
    }
}
