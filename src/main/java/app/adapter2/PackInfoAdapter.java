/*
 * Binds pack entries to cells that show a name and an icon with rounded corners.
 */
package app.adapter2;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.GameItemHolder;
import com.zx.a2_melvatec.ui.view.RoundCorner;

import androidx.annotation.Nullable;

import java.util.List;

import app.util.GlideProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PackInfoAdapter extends BaseQuickAdapter<PackInfoList, GameItemHolder> {
    public Context context;

    public PackInfoAdapter(int layoutResId, @Nullable List<PackInfoList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(GameItemHolder helper, PackInfoList item) {
        // The icon is loaded as a bitmap with full disk caching and no fade, and is transformed by
        // a RoundCorner built with the context and four values of 15.
        GlideProvider.with(context).asBitmap()
                .load(item.getIconImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new RoundCorner(context,15,15,15,15)))
                .into(helper.gameItemIconIV);
        helper.gameItemContentIV.setText(item.getName());

    }
}
