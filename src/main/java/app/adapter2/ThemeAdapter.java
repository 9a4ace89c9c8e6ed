package app.adapter2;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.sidebar.Wallpaper;

import java.util.List;

import app.util.GlideProvider;

/**
 * Grid of wallpaper themes: each cell shows the theme's preview image (the built-in one, marked
 * "default", shows the app's own background) and its name.
 */
public class ThemeAdapter extends BaseQuickAdapter<Wallpaper, BaseViewHolder> {
    public Context context;

    public ThemeAdapter(int layoutResId, @Nullable List<Wallpaper> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, Wallpaper item) {
        ImageView previewIv = helper.getView(R.id.theme_preview_iv);
        if ("default".equals(item.getPreviewImage())) {
            previewIv.setImageResource(R.mipmap.pic_speedup_bg);
        } else {
            GlideProvider.with(context).load(item.getPreviewImage()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(previewIv);
        }
        helper.setText(R.id.theme_name_tv, item.getName());
    }
}
