package app.adapter;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zx.a2_melvatec.core.bean.question.AppListBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.AuthorityItemHolder;

import g.p0_2;

import java.util.List;

import app.util.GlideProvider;
import z5.c_2;

public class AuthorityAdapter2 extends c_2<AppListBean, AuthorityItemHolder> {
    public Context context;

    public AuthorityAdapter2(int layoutResId, @p0_2 List<AppListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Shows the app's name and loads its icon through the same request chain that PosterAdapter
     * uses.
     */
    @Override
    public void g0(AuthorityItemHolder helper, AppListBean item) {
            helper.authorityTv.setText(item.getName());
        GlideProvider.getApp(context)
                .load(item.getIcon())
                .q(DiskCacheStrategy.a)
                .r()
                .k()
                .into(helper.authorityIv);

    }
}
