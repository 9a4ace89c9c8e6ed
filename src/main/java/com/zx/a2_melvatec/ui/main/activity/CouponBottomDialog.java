/*
 * Shows a bottom sheet where the user marks at most one coupon from the available list, switches
 * between the available and unavailable tabs, and sees the resulting price. State is shared
 * through objects fetched from BeanFactory: CouponBean supplies both lists, CouponStatus holds the
 * confirmed index, CouponSelectBean holds the current pick, and PaySelectBean with MealBean drive
 * the price. initView restores the confirmed pick. Item taps go through selectCoupon, which
 * toggles the flags and reprices. The confirm button writes the index back to CouponStatus, and
 * dismiss then re-syncs CouponSelectBean from it.
 */
package com.zx.a2_melvatec.ui.main.activity;

import dialog.BottomDialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.defaultline.MealBean;
import com.zx.a2_melvatec.core.bean.hotHelp.CouponBean;
import com.zx.a2_melvatec.core.bean.payBean.CouponSelectBean;
import com.zx.a2_melvatec.core.bean.payBean.PaySelectBean;
import com.zx.a2_melvatec.core.bean.paymethod.CouponListBean;
import com.zx.a2_melvatec.core.bean.paymethod.CouponStatus;
import com.zx.a2_melvatec.core.bean.paymethod.IfUseCoupon;

import java.text.DecimalFormat;
import java.util.List;

import app.adapter2.CouponListAdapter;
import app.util.BeanFactory;
import app.util.WebNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**底部弹窗（优惠券）
 */
public class CouponBottomDialog extends BottomDialog {
    @BindView(R.id.coupon_title_tv)
    public TextView mCouponTitleTv;
    @BindView(R.id.coupon_line_tv)
    public TextView mCouponLineTv;
    @BindView(R.id.coupon_usable_tv)
    public TextView mCouponUsableTv;
    @BindView(R.id.coupon_usable_iv)
    public ImageView mCouponUsableIv;
    @BindView(R.id.coupon_usable_rl)
    public RelativeLayout mCouponUsableRl;
    @BindView(R.id.coupon_unavailable_tv)
    public TextView mCouponUnavailableTv;
    @BindView(R.id.coupon_unavailable_iv)
    public ImageView mCouponUnavailableIv;
    @BindView(R.id.coupon_unavailable_rl)
    public RelativeLayout mCouponUnavailableRl;
    @BindView(R.id.coupon_line_rl)
    public RelativeLayout mCouponLineRl;
    @BindView(R.id.coupon_content_rl)
    public RecyclerView mCouponContentRl;
    @BindView(R.id.coupon_link_tv)
    public TextView couponLinkTv;
    @BindView(R.id.coupon_amount_tv)
    public TextView amountTv;
    @BindView(R.id.coupon_unit_tv)
    public TextView unitTv;
    @BindView(R.id.coupon_empty_rl)
    public RelativeLayout couponEmptyRl;
    /**
     * The pattern forces no digits after the point, so trailing zeros disappear and up to eleven
     * decimals remain: 7.0 prints as "7" and 7.99 as "7.99", with the default half-even rounding
     * beyond that.
     */
    public DecimalFormat stringPriceFormat = new DecimalFormat("###################.###########");
    /**
     * Context kept for string lookups, the adapters, the layout managers and opening the agreement
     * page.
     */
    public Context context2;
    /**
     * Adapter over CouponBean's available list; it is the only one given an item click listener,
     * so only available rows can change the selection.
     */
    public CouponListAdapter availableAdapter;
    /**
     * Adapter over the unavailable list, attached to the shared RecyclerView only when that tab is
     * chosen.
     */
    public CouponListAdapter unavailableAdapter;
    /**是否尚未手动选择过优惠券*/
    public boolean pristine = true;
    /**选择的优惠券下标*/
    public int selectedIndex = -1;
    public CouponBottomDialog(Context context) {
        super(context);
        this.context2 = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_coupon_bottom_layout;
    }

    /**
     * Rows of the available adapter index straight into the available list, so the position is
     * handed to selectCoupon together with that list.
     */
    private void onCouponItemClick(CouponBean bean, BaseQuickAdapter adapter, View v, int p) {
        selectCoupon(null, p, bean.getAvilableCouponList());
    }
    /**
     * Shows the meal price minus its discount in the currency of the chosen pay method. "paypal"
     * and "googlepay" use their own dollar price fields; anything else, including a null pay type
     * (equals is called on the literal), uses the base price with "¥". Example: usdPrice 9.99 and
     * usdDiscountPrice 2 under "paypal" give 7.99, shown as "$" and "7.99". The figure comes from
     * MealBean alone, not from which coupon row is marked.
     */
    public final void updateAmount() {
        PaySelectBean payBean = BeanFactory.get(PaySelectBean.class);
        MealBean mealBean = BeanFactory.get(MealBean.class);
        // Dollar is the default symbol; only the final branch swaps it to yen.
        unitTv.setText("$");
        if ("paypal".equals(payBean.getPayType())) {
            final double price = mealBean.getUsdPrice() - mealBean.getUsdDiscountPrice();
            amountTv.setText(String.valueOf(stringPriceFormat.format(price)));
        } else if ("googlepay".equals(payBean.getPayType())) {
            final double price = mealBean.getGooglePrice() - mealBean.getGoogleDiscountPrice();
            amountTv.setText(String.valueOf(stringPriceFormat.format(price)));
        } else {
            final double price = mealBean.getPrice() - mealBean.getDiscountPrice();
            unitTv.setText("¥");
            amountTv.setText(String.valueOf(stringPriceFormat.format(price)));
        }
    }
    /**
     * Toggles the tapped row. If it was marked, every row is cleared; otherwise every row is
     * cleared and only the tapped one is marked, so afterwards at most one row is marked. Example:
     * with row 2 marked, tapping row 2 leaves none marked and the amount reads "00.00"; tapping
     * row 1 instead marks only row 1 and shows the price. The tapped bean and index are recorded
     * even when the tap unmarks the row.
     */
    public final void selectCoupon(View view, int position, List<CouponListBean.ListBean> list) {
        // Records that a manual choice exists, which is what lets the confirm handler read
        // selectedIndex.
        pristine = false;
        if (list.get(position).isClick()) {
            for (final CouponListBean.ListBean bean : list) {
                bean.setClick(false);
            }
        } else {
            for (final CouponListBean.ListBean bean : list) {
                bean.setClick(false);
            }
            list.get(position).setClick(true);
        }
        // Rebinds every row because the flags of all rows may have changed, not just the tapped
        // one.
        availableAdapter.notifyDataSetChanged();
        CouponSelectBean bean1 = BeanFactory.get(CouponSelectBean.class);
        bean1.setListBean(list.get(position));
        selectedIndex = position;
        // Reprices first; the block below then overwrites the amount with the zero placeholder
        // when the tap left nothing marked.
        updateAmount();
        if (!list.get(position).isClick()) {
            PaySelectBean payBean = BeanFactory.get(PaySelectBean.class);
            if ("paypal".equals(payBean.getPayType()) || "googlepay".equals(payBean.getPayType())) {
                unitTv.setText("$");
            } else {
                unitTv.setText("¥");
            }
            amountTv.setText("00.00");
        }
    }
    /**
     * Runs on close and after confirm. When a confirmed index exists, it puts that coupon back
     * into CouponSelectBean, replacing whatever an unconfirmed tap stored there. With index -1,
     * the last tapped bean stays in CouponSelectBean.
     */
    @Override
    public void dismiss() {
        CouponStatus status = BeanFactory.get(CouponStatus.class);
        CouponBean bean = BeanFactory.get(CouponBean.class);
        CouponSelectBean bean1 = BeanFactory.get(CouponSelectBean.class);
        if (status.getPositon() != -1) {
            bean1.setListBean(bean.getAvilableCouponList().get(status.getPositon()));
        }
        super.dismiss();
    }
    /**
     * Builds a new ListBean carrying these seven properties, so changing the copy's click flag
     * leaves the original row untouched.
     */
    public final CouponListBean.ListBean copyListBean(CouponListBean.ListBean originalBean) {
        CouponListBean.ListBean bean = new CouponListBean.ListBean();
        bean.setClick(originalBean.isClick());
        bean.setAvailable(originalBean.isAvailable());
        bean.setExpireTime(originalBean.getExpireTime());
        bean.setId(originalBean.getId());
        bean.setLeftHours(originalBean.getLeftHours());
        bean.setStatus(originalBean.getStatus());
        bean.setTitle(originalBean.getTitle());
        return bean;
    }
    /**
     * Restores the confirmed pick before the adapters are built, so the first bind already shows
     * the right row marked. All flags are cleared first because another row's flag may still be
     * set. Example: with saved index 1 and row 3 still flagged, row 3 is cleared, row 1 is marked
     * and selectedIndex becomes 1.
     */
    @Override
    public void initView(View V) {
        CouponBean bean = BeanFactory.get(CouponBean.class);
        CouponStatus status = BeanFactory.get(CouponStatus.class);
        CouponSelectBean bean1 = BeanFactory.get(CouponSelectBean.class);
        if (status.getPositon() != -1) {
            for (CouponListBean.ListBean bean2 : bean.getAvilableCouponList()) {
                bean2.setClick(false);
            }
            selectedIndex = status.getPositon();
            CouponListBean.ListBean bean2 = bean.getAvilableCouponList().get(status.getPositon());
            bean1.setListBean(bean2);
            bean2.setClick(true);
        }
        // The tab labels are filled from format strings, with the list sizes passed as text.
        mCouponUsableTv.setText(String.format(context2.getString(R.string.avaiable_count), String.valueOf(bean.getAvilableCouponList().size())));
        mCouponUnavailableTv.setText(String.format(context2.getString(R.string.unavaiable_count), String.valueOf(bean.getUnAvilableCouponList().size())));
        availableAdapter = new CouponListAdapter(R.layout.dialog_coupon_bottom_item_layout, bean.getAvilableCouponList(), context2);
        mCouponContentRl.setLayoutManager(new LinearLayoutManager(context2, LinearLayoutManager.VERTICAL, false));
        mCouponContentRl.setAdapter(availableAdapter);
        availableAdapter.setOnItemClickListener((adapter, view, position) -> onCouponItemClick(bean, adapter, view, position));
        // The agreement link appears only when there is at least one available coupon.
        if(bean.getAvilableCouponList().size() > 0) {
            couponLinkTv.setVisibility(View.VISIBLE);
        }
        // Created now but not attached; the unavailable tab handler swaps it into the same
        // RecyclerView.
        unavailableAdapter = new CouponListAdapter(R.layout.dialog_coupon_bottom_item_layout, bean.getUnAvilableCouponList(), context2);
        mCouponContentRl.setLayoutManager(new LinearLayoutManager(context2, LinearLayoutManager.VERTICAL, false));
        // With no available coupons, the empty layout shows at once and the unavailable tab's
        // indicator is hidden.
        if(bean.getAvilableCouponList().size() < 1) {
            couponEmptyRl.setVisibility(View.VISIBLE);
            mCouponUnavailableIv.setVisibility(View.INVISIBLE);
        }
        // A confirmed pick shows the computed price; without one, only the currency symbol and the
        // "00.00" placeholder appear.
        if (status.getPositon() != -1) {
            updateAmount();
        } else {
            PaySelectBean payBean = BeanFactory.get(PaySelectBean.class);
            if ("paypal".equals(payBean.getPayType()) || "googlepay".equals(payBean.getPayType())) {
                unitTv.setText("$");
            } else {
                unitTv.setText("¥");
            }
            amountTv.setText("00.00");
        }
    }
    /**
     * One handler for all five bound clicks, dispatched by view ID.
     */
    @OnClick({R.id.close, R.id.coupon_usable_rl, R.id.coupon_unavailable_rl, R.id.coupon_confirm_tv, R.id.coupon_link_tv})
    public void onViewClicked(View view) {
        CouponBean bean = BeanFactory.get(CouponBean.class);
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            // Both tabs share one RecyclerView. Each branch bolds its own label and moves the
            // indicator, then either shows the empty layout or swaps in its own adapter.
            case R.id.coupon_usable_rl:
                mCouponUsableTv.setTypeface(Typeface.DEFAULT_BOLD);//使TextView粗体显示
                mCouponUnavailableTv.setTypeface(Typeface.DEFAULT);//使TextView非粗体显示
                mCouponUsableIv.setVisibility(View.VISIBLE);
                mCouponUnavailableIv.setVisibility(View.INVISIBLE);
                if(bean.getAvilableCouponList().size() < 1) {
                    couponEmptyRl.setVisibility(View.VISIBLE);
                    couponLinkTv.setVisibility(View.INVISIBLE);
                    mCouponContentRl.setVisibility(View.INVISIBLE);
                } else {
                    mCouponContentRl.setVisibility(View.VISIBLE);
                    couponLinkTv.setVisibility(View.VISIBLE);
                    couponEmptyRl.setVisibility(View.GONE);
                    mCouponContentRl.setAdapter(availableAdapter);
                }
                break;
            case R.id.coupon_unavailable_rl:
                mCouponUnavailableTv.setTypeface(Typeface.DEFAULT_BOLD);//使TextView粗体显示
                mCouponUsableTv.setTypeface(Typeface.DEFAULT);//使TextView非粗体显示
                mCouponUsableIv.setVisibility(View.INVISIBLE);
                mCouponUnavailableIv.setVisibility(View.VISIBLE);
                if(bean.getUnAvilableCouponList().size() < 1) {
                    couponEmptyRl.setVisibility(View.VISIBLE);
                    couponLinkTv.setVisibility(View.INVISIBLE);
                    mCouponContentRl.setVisibility(View.INVISIBLE);
                } else {
                    couponLinkTv.setVisibility(View.VISIBLE);
                    mCouponContentRl.setVisibility(View.VISIBLE);
                    couponEmptyRl.setVisibility(View.GONE);
                    mCouponContentRl.setAdapter(unavailableAdapter);
                }
                break;
            // The use-coupon flag is set to true even when no row is marked.
            case R.id.coupon_confirm_tv:
                IfUseCoupon ifUseCoupon = BeanFactory.get(IfUseCoupon.class);
                ifUseCoupon.setIfUseCoupon(true);
                CouponStatus status = BeanFactory.get(CouponStatus.class);
                // Only after a tap: the last tapped index is saved if it is marked, otherwise the
                // saved index is cleared to -1. dismiss() then reloads the selection from the
                // saved index.
                if (!pristine) {
                    if (bean.getAvilableCouponList().get(selectedIndex).isClick()) {
                        status.setPositon(selectedIndex);
                    } else {
                        status.setPositon(-1);
                    }
                }
                dismiss();
                break;
            // Opens the coupon agreement page through WebNavigator.
            case R.id.coupon_link_tv:
                WebNavigator.openArticleUrl(context2, "https://agreements.example/agreements?code=coupon_agreement");
                break;
        }
    }
}
