package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.poster.PosterBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.PosterViewHolder;

import g.p0_2;

import java.util.List;

import app.util.GlideProvider;
import z5.c_2;

public class PosterAdapter extends c_2<PosterBean, PosterViewHolder> {
    public Context context;

    public PosterAdapter(int layoutResId, @p0_2 List<PosterBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Only the small image URL is loaded, through the same request chain that AuthorityAdapter2
     * uses.
     */
    @Override
    public void g0(PosterViewHolder helper, PosterBean item) {
        GlideProvider.getApp(context)
                .load(item.getSmallImgUrl())
                .q(DiskCacheStrategy.a)
                .r()
                .k()
                .into((ImageView) helper.a0(R.id.item_poster_iv));
    }

}
