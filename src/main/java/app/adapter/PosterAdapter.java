/*
 * Binds each PosterBean to an item by loading its small image URL through GlideProvider into the
 * item's poster image view, using the Context passed to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.poster.PosterBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.PosterViewHolder;

import androidx.annotation.Nullable;

import java.util.List;

import app.util.GlideProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PosterAdapter extends BaseQuickAdapter<PosterBean, PosterViewHolder> {
    public Context context;

    public PosterAdapter(int layoutResId, @Nullable List<PosterBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(PosterViewHolder helper, PosterBean item) {
        // Caching all image data on disk lets rebound cells reload a stored poster without another
        // download, and dontAnimate skips the load transition.
        GlideProvider.with(context)
                .load(item.getSmallImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .centerCrop()
                .into((ImageView) helper.getView(R.id.item_poster_iv));
    }

}
