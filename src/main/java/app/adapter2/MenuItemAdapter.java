/*
 * Binds a sectioned menu in which each entry is either a section title or a content row. A title
 * entry shows only its title text on a transparent background. A content row shows its name, an
 * optional subtitle, an optional coloured word on the right, an arrow unless the entry hides it,
 * and an icon loaded with Glide. Its background is chosen from the entry's top, middle or bottom
 * flags.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.sidebar.MenuListBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.FuliItemHolder;

import androidx.annotation.Nullable;

import java.util.List;

import app.util.CommonUtils;
import app.util.GlideProvider;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MenuItemAdapter extends BaseQuickAdapter<MenuListBean, FuliItemHolder> {
    public Context context;

    public MenuItemAdapter(int layoutResId, @Nullable List<MenuListBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(FuliItemHolder helper, MenuListBean item) {
        // The views are fetched up front because both branches switch the same title and content
        // views.
        View viewGameContent=helper.getView(R.id.game_content_rl);
        TextView titleGameContent=(TextView) helper.getView(R.id.game_title_rl);
        TextView tvSubtitle = (TextView) helper.getView(R.id.tv_subtitle);
        TextView rightWord = (TextView) helper.getView(R.id.tv_right_word);
        ImageView rightArrow = (ImageView) helper.getView(R.id.iv_right_arrow);
        if(item.isTitle()){
            helper.setText(R.id.game_title_rl,item.getName());
            viewGameContent.setVisibility(View.GONE);
            titleGameContent.setVisibility(View.VISIBLE);
            helper.setBackgroundColor(R.id.game_item_rl,context.getColor(R.color.transparent));
        }else {
            helper.gameItemContentIV.setText(item.getName());
            viewGameContent.setVisibility(View.VISIBLE);
            titleGameContent.setVisibility(View.GONE);
            // The subtitle and the right-hand word show only when isEmpty2 reports them non-empty.
            // Otherwise they are hidden, so a recycled row drops text left over from an earlier
            // item.
            if(!CommonUtils.isEmpty2(item.getSubTitle())){
                tvSubtitle.setText(item.getSubTitle());
                tvSubtitle.setVisibility(View.VISIBLE);
            }else {
                tvSubtitle.setVisibility(View.GONE);
            }
            if(!CommonUtils.isEmpty2(item.getRightWord())){
                rightWord.setText(item.getRightWord());
                rightWord.setTextColor(item.getRightWordColor());
                rightWord.setVisibility(View.VISIBLE);
            }else {
                rightWord.setVisibility(View.GONE);
            }
            rightArrow.setVisibility(item.isHideRightArrow()?View.GONE:View.VISIBLE);
            // The icon is loaded the same way as in the badge menu: as a bitmap, with full disk
            // caching, no animation, and fitted to the view.
            GlideProvider.with(context).asBitmap()
                    .load(item.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .fitCenter()
                    .into(helper.gameItemIconIV);
            // The flags are checked in the order top, middle, bottom. An entry marked both top and
            // bottom therefore gets the top background, and an entry with no flag gets the plain
            // main background colour.
            if(item.isTop()){
                helper.setBackgroundRes(R.id.game_content_rl,R.drawable.bg_conner_grey_top_8);
            }else if(item.isMid()){
                helper.setBackgroundRes(R.id.game_content_rl,R.drawable.bg_conner_gray_8);
            }else if(item.isBottom()){
                helper.setBackgroundRes(R.id.game_content_rl,R.drawable.bg_conner_grey_bottom_8);
            }else{
                helper.setBackgroundColor(R.id.game_content_rl,context.getColor(R.color.colorBgMain));
            }
        }
    }
}
