/*
 * Shows each ShowRigitem as a row that holds only its title, bound through BaseQuickAdapter's
 * convert.
 */
package app.adapter2;

import android.content.Context;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.h5bean.ShowRigitem;

import androidx.annotation.Nullable;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 功能:展示ShowRigitem标题的适配器
 **/
public class ShowRigItemAdapter extends BaseQuickAdapter<ShowRigitem,ButterKnifeViewHolder> {

    /**
     * Refers to the same list given to the constructor rather than a copy, so it is null when no
     * data was given.
     */
    public List<ShowRigitem> rigItems;
    public Context context;

    public ShowRigItemAdapter(int layoutResId, @Nullable List<ShowRigitem> data, Context context ) {
        super(layoutResId, data);
        rigItems = data;
        this.context = context;
    }

    @Override
    public void convert(ButterKnifeViewHolder helper, ShowRigitem item) {
        helper.setText(R.id.action_name_tv, item.getTitle());
    }

}
