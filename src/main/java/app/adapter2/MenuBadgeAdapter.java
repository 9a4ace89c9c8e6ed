/*
 * Binds menu entries to cells that show a name, an icon loaded through Glide and, for type 2
 * entries only, a numeric badge.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.sidebar.MenuListBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.FuliItemHolder;

import androidx.annotation.Nullable;

import java.util.List;

import app.util.GlideProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MenuBadgeAdapter extends BaseQuickAdapter<MenuListBean, FuliItemHolder> {
    public Context context;

    public MenuBadgeAdapter(int layoutResId, @Nullable List<MenuListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(FuliItemHolder helper, MenuListBean item) {
        helper.gameItemContentIV.setText(item.getName());
        TextView textView = (TextView) helper.getView(R.id.messageNum);
        // The icon is decoded as a bitmap, cached on disk in both its source and transformed
        // forms, shown without a fade and scaled to fit.
        GlideProvider.with(context).asBitmap()
                .load(item.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .fitCenter()
                .into(helper.gameItemIconIV);
        // The badge shows only for a positive count and caps its text at "9+": 0 stays hidden, 5
        // shows "5" and 12 shows "9+". Other types hide the badge, because a recycled cell may
        // still be showing one.
        if(item.getType() == 2){
            int icon = item.getNum();
            if(icon>0){
                textView.setVisibility(View.VISIBLE);
            }else {
                textView.setVisibility(View.GONE);
            }
            if(icon > 9){
                textView.setText("9+");
            }else {
                textView.setText(String.valueOf(icon));
            }
        }else {
            textView.setVisibility(View.GONE);
        }
    }
}
