/*
 * Binds coupon entries to list rows through BaseQuickAdapter, which calls convert for each row
 * with its holder and item. Each row shows the expiry text and the title, then branches on
 * availability. Usable coupons show the remaining hours and a checkbox that follows the click
 * flag. Unusable ones hide the checkbox area and show a status label instead. Each branch sets the
 * visibility of the shared views itself, because a recycled row may still carry the other branch's
 * state.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.paymethod.CouponListBean;

import androidx.annotation.Nullable;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 功能: 优惠券列表使用的适配器
 **/
public class CouponListAdapter extends BaseQuickAdapter<CouponListBean.ListBean, ButterKnifeViewHolder> {
    public Context context;

    /**
     * The context is kept so convert can read string resources.
     */
    public CouponListAdapter(int layoutResId, @Nullable List<CouponListBean.ListBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    public void convert(ButterKnifeViewHolder baseViewHolder, CouponListBean.ListBean listBean) {
        baseViewHolder.setText(R.id.coupon_item_limit_tv,String.format(context.getString(R.string.time_to),listBean.getExpireTime()));
        baseViewHolder.setText(R.id.coupon_item_title_tv,listBean.getTitle());
        //显示剩余小时数
        if(listBean.isAvailable()){

            baseViewHolder.setText(R.id.coupon_item_hours_tv,String.valueOf(listBean.getLeftHours()));
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.coupon_item_select_tv);
            baseViewHolder.setVisible(R.id.coupon_item_ifuse_iv,false);
            baseViewHolder.setVisible(R.id.coupon_item_select_tv,true);
            baseViewHolder.setVisible(R.id.rl,true);
            // The click flag picks the selected look, a filled background with the select icon;
            // otherwise the row gets the hollow background and the unchecked box.
            if(listBean.isClick()){
                baseViewHolder.setBackgroundRes(R.id.coupon_item_rl,R.drawable.bg_coupon_item_layout);
                imageView.setImageResource(R.mipmap.select);
            } else {
                baseViewHolder.setBackgroundRes(R.id.coupon_item_rl,R.drawable.bg_blue_hollow_circle_block);
                imageView.setImageResource(R.mipmap.btn_member_coupon_checkbox);
            }
        } else {//优惠券不可用时
            // This background is set before the status checks, so a status 3 coupon, whose branch
            // sets no background, keeps the hollow one.
            baseViewHolder.setBackgroundRes(R.id.coupon_item_rl,R.drawable.bg_blue_hollow_circle_block);
            baseViewHolder.setVisible(R.id.coupon_item_select_tv,false);
            baseViewHolder.setVisible(R.id.rl,false);
            ImageView availableImg = (ImageView) baseViewHolder.getView(R.id.coupon_item_ifuse_iv);
            availableImg.setVisibility(View.VISIBLE);

            if(listBean.getStatus() == 1){
                availableImg.setImageResource(R.mipmap.pic_member_coupon_label);
                baseViewHolder.setBackgroundRes(R.id.coupon_item_rl,R.drawable.bg_coupon_item_unavai_layout);
            }else if(listBean.getStatus() == 2){//优惠券已过期
                availableImg.setImageResource(R.mipmap.pic_member_coupon_label_expired);
                baseViewHolder.setBackgroundRes(R.id.coupon_item_rl,R.drawable.bg_coupon_item_unavai_layout);
            }else if(listBean.getStatus() == 3){//优惠券已禁用
                availableImg.setImageResource(R.mipmap.pic_member_coupon_label_disabled);
            }
        }
    }
}
