/*
 * Binds sidebar entries to rows with a name, an icon and an optional message count.
 */
package app.adapter2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.sidebar.SidebarBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.MineItemHolder;

import androidx.annotation.Nullable;

import java.util.List;

import app.util.GlideProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SidebarAdapter extends BaseQuickAdapter<SidebarBean, MineItemHolder> {
    public Context context;
    public SidebarAdapter(int layoutResId, @Nullable List<SidebarBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(MineItemHolder helper, SidebarBean item) {
        helper.setText(R.id.mine_item_content, item.getName());
        // An icon value containing "http" is loaded from the network with Glide and
        // center-cropped. Any other value is taken as a mipmap resource name and looked up in a
        // fixed package, where getIdentifier returns 0 if no such resource exists. A null icon
        // leaves the image unchanged.
        if (item.getIcon() != null) {
            if (!item.getIcon().contains("http")) {
                helper.setImageResource(R.id.mine_item_icon,context.getResources().getIdentifier(item.getIcon(), "mipmap",
                        "com.elvevio.melvatec"));
            } else {
                GlideProvider.with(context).load(item.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .centerCrop()
                        .into((ImageView)helper.getView(R.id.mine_item_icon));
            }
        }
        if (item.getCount() != null) {
            // Only the first character of the count decides visibility, but the whole string is
            // displayed: "12" starts with 1 and shows "12", while "0" hides the count.
            if (Integer.parseInt(item.getCount().substring(0, 1)) > 0) {
                helper.setVisible(R.id.mine_item_msg_count, true);
                helper.setText(R.id.mine_item_msg_count, item.getCount());
            } else {
                helper.setVisible(R.id.mine_item_msg_count, false);
            }
        } else {
            helper.setVisible(R.id.mine_item_msg_count, false);
        }

    }
}
