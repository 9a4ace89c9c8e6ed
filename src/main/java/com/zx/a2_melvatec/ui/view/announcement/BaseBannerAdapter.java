package com.zx.a2_melvatec.ui.view.announcement;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a VerticalBannerView: holds the items, makes an item view and fills it with one item.
 */
public abstract class BaseBannerAdapter<T> {

    private final List<T> datas;

    public BaseBannerAdapter(List<T> datas) {
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** A new, empty item view. */
    public abstract View getView(Context context);

    /** Fills an item view with one item. */
    public abstract void setItem(View itemView, T data);
}
