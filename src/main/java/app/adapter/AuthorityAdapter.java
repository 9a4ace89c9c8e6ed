/*
 * Binds privilege entries into a list: each row shows the entry title and loads the entry image
 * into the row's image view, center-cropped, cached on disk and without the fade-in.
 */
package app.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zx.a2_melvatec.core.bean.privilege.PrivilegeBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.AuthorityItemHolder;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.GlideProvider;

public class AuthorityAdapter extends BaseQuickAdapter<PrivilegeBean.InfoBean, AuthorityItemHolder> {
    /**
     * Context used for every image load in convert, kept for the adapter's lifetime.
     */
    public Context context;

    public AuthorityAdapter(int layoutResId, @Nullable List<PrivilegeBean.InfoBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(AuthorityItemHolder holder, PrivilegeBean.InfoBean item) {
        // Title and image are both set on every bind because holders are reused, so a recycled row
        // never keeps an earlier entry's text.
        holder.authorityTv.setText(item.getTitle());
        // Loads the image from item.getImage() with DiskCacheStrategy.ALL, using the adapter's
        // context.
        GlideProvider.with(context)
                .load(item.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .centerCrop()
                .into(holder.authorityIv);
    }
}
