package app.adapter2;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.sidebar.Wallpaper;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.ThemeItemHolder;

import java.util.List;

import app.util.CommonUtils;
import app.util.GlideProvider;

/**
 * Grid of wallpaper themes: each cell shows the theme's preview image (the built-in one, marked
 * "default", shows the app's own background), its name, and the in-use label on the theme that
 * the user's cache config holds (the default one when it holds none).
 */
public class ThemeAdapter extends BaseQuickAdapter<Wallpaper, ThemeItemHolder> {
    public Context context;

    public ThemeAdapter(int layoutResId, @Nullable List<Wallpaper> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(ThemeItemHolder helper, Wallpaper item) {
        if ("default".equals(item.getPreviewImage())) {
            helper.themeBackIv.setImageResource(R.mipmap.pic_speedup_bg);
        } else {
            GlideProvider.with(context).load(item.getPreviewImage()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(helper.themeBackIv);
        }
        helper.themeNameTv.setText(item.getName());
        UserCacheConfigBean config = MelvaTecApplication.getAppComponent().getDataManager().getUserCacheConfig();
        String current = config == null || config.getTheme() == null ? null : config.getTheme().getPreviewImage();
        boolean inUse = CommonUtils.isEmpty2(current) ? "default".equals(item.getPreviewImage()) : current.equals(item.getPreviewImage());
        helper.thmemStartupTv.setVisibility(inUse ? View.VISIBLE : View.GONE);
    }
}
