package app.adapter2;

import android.content.Context;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.h5bean.ShowRigitem;

import annotation.NonNull2;

import java.util.List;

import quickadapter.BaseAdapter;

/**
 * 功能:展示ShowRigitem标题的适配器
 **/
public class ShowRigItemAdapter extends BaseAdapter<ShowRigitem,ButterKnifeViewHolder> {

    public List<ShowRigitem> rigItems;
    public Context context;

    /**
     * rigItems keeps the same list reference handed to the base adapter.
     */
    public ShowRigItemAdapter(int layoutResId, @NonNull2 List<ShowRigitem> data, Context context ) {
        super(layoutResId, data);
        rigItems = data;
        this.context = context;
    }

    @Override
    public void convert(ButterKnifeViewHolder helper, ShowRigitem item) {
        helper.setText(R.id.action_name_tv, item.getTitle());
    }

}
