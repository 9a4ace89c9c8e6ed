/*
 * Binds each AppListBean row to an AuthorityItemHolder: the bean's name goes into the holder's
 * text view and its icon is loaded through GlideProvider into the holder's image view, using the
 * Context passed to the constructor.
 */
package app.adapter;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zx.a2_melvatec.core.bean.question.AppListBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.AuthorityItemHolder;

import androidx.annotation.Nullable;

import java.util.List;

import app.util.GlideProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AuthorityAdapter2 extends BaseQuickAdapter<AppListBean, AuthorityItemHolder> {
    public Context context;

    public AuthorityAdapter2(int layoutResId, @Nullable List<AppListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(AuthorityItemHolder helper, AppListBean item) {
            helper.authorityTv.setText(item.getName());
        // Disk caching of all image data lets rebound rows reuse a stored icon, and dontAnimate
        // skips the load transition.
        GlideProvider.with(context)
                .load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .centerCrop()
                .into(helper.authorityIv);

    }
}
