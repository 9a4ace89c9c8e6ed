/*
 * Caches one row's text view and its linear-layout container, both looked up once through
 * ButterKnife when the holder is created.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zx.a2_melvatec.R;

import com.chad.library.adapter.base.BaseViewHolder;

public class EvaluationItemViewHolder extends BaseViewHolder {

    @BindView(R.id.evaluation_item_content)
    public TextView itemContent;
    @BindView(R.id.evaluation_item_ll)
    public LinearLayout ll;
    public EvaluationItemViewHolder(View itemView) {
        super(itemView);
        // Both fields are null until this call sets them from itemView.
        ButterKnife.bind(this,itemView);
    }
}
