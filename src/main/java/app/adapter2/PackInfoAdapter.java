package app.adapter2;

import android.content.Context;

import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.GameItemHolder;
import com.zx.a2_melvatec.ui.view.RoundCorner;

import annotation.NonNull2;

import java.util.List;

import app.util.GlideProvider;
import quickadapter.BaseAdapter;

public class PackInfoAdapter extends BaseAdapter<PackInfoList, GameItemHolder> {
    public Context context;

    public PackInfoAdapter(int layoutResId, @NonNull2 List<PackInfoList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(GameItemHolder helper, PackInfoList item) {
        // The icon is drawn through a RoundCorner transformation built with 15 for each of its
        // four values. The name is set after the load starts.
        GlideProvider.with(context).l()
                .load(item.getIconImage())
                .q(com.bumptech.glide.load.engine.h_2.a)
                .r()
                .i(com.bumptech.glide.request.h_2.l1(new RoundCorner(context,15,15,15,15)))
                .I1(helper.gameItemIconIV);
        helper.gameItemContentIV.setText(item.getName());

    }
}
