/*
 * Base holder that runs ButterKnife binding on its item view, filling subclasses' annotated view
 * fields at construction.
 */
package app.adapter2;

import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能: ButterKnife viewHolder基类
 **/
public class ButterKnifeViewHolder extends BaseViewHolder {
    public ButterKnifeViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
