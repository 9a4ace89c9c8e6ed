/*
 * Renders each purchase plan as a card whose texts, currency sign and enabled state depend on the
 * pay method held in the shared PaySelectBean. convert first sets the top title and a bottom title
 * matching the pay method, then the current price, which is the first-period fee for renewing
 * plans. It then decides bottom-title visibility by plan id and sets the original price and the
 * selected background. Last, it decides whether the card is clickable or marked as unsupported for
 * the chosen method, with a gold style for type "7" plans. Later blocks overwrite texts and
 * visibility set by earlier ones, so their order decides what appears.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.defaultline.MealBean;
import com.zx.a2_melvatec.core.bean.payBean.PaySelectBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.BuyTypeItemHolder;

import java.text.DecimalFormat;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.BeanFactory;
import app.util.CommonUtils;

public class BuyTypeAdapter extends BaseQuickAdapter<MealBean, BuyTypeItemHolder> {
    public Context context;
    /**
     * Prints up to 11 decimal places and drops trailing zeros; for example, 12.50 prints as "12.5"
     * and 30.0 as "30".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("###################.###########");

    public BuyTypeAdapter(int layoutResId, @Nullable List<MealBean> data, Context context) {
        super(layoutResId, data);

        this.context = context;
    }

    @Override
    public void convert(BuyTypeItemHolder helper, MealBean item) {
        // The pay method selection is shared through BeanFactory, and every branch below keys off
        // its pay type.
        PaySelectBean paySelectBean = BeanFactory.get(PaySelectBean.class);
        // Resets views that an earlier bind on this reused holder may have hidden.
        helper.horizontalLine.setVisibility(View.VISIBLE);
        helper.payItemBottomTitleTv.setVisibility(View.VISIBLE);

        if (!CommonUtils.isEmpty2(item.getTopTitle())) {
            helper.setVisible(R.id.item_top_title, true);
            helper.setText(R.id.item_top_title, item.getTopTitle());
        } else {
            helper.setVisible(R.id.item_top_title, false);
        }

        helper.setVisible(R.id.item_bottom_title, true);
        // Chooses the bottom title that matches the pay method; if that method has no non-empty
        // title, the bottom title is hidden.
        if ("paypal".equals(paySelectBean.getPayType()) && !CommonUtils.isEmpty2(item.getUsdBottomTitle())) {
            helper.setText(R.id.item_bottom_title, item.getUsdBottomTitle());
        } else if ("googlepay".equals(paySelectBean.getPayType()) && !CommonUtils.isEmpty2(item.getGoogleBottomTitle())) {
            helper.setText(R.id.item_bottom_title, item.getGoogleBottomTitle());
        } else if (("alipay".equals(paySelectBean.getPayType()) || "wxpay".equals(paySelectBean.getPayType())) && !CommonUtils.isEmpty2(item.getBottomTitle())) {
            helper.setText(R.id.item_bottom_title, item.getBottomTitle());
        } else {
            helper.setVisible(R.id.item_bottom_title, false);
        }
        helper.setText(R.id.item_name, item.getName());
        helper.setText(R.id.item_current_price_type, "¥");
        // Renewing plans show the first-period fee as the price and replace the bottom title with
        // the next month's price, overriding the title chosen above.
        if (item.getIsRenewFee() == 1) {
            // An empty pay type falls into this first branch, so dollar prices are the default
            // whenever no method is chosen.
            if (CommonUtils.isEmpty2(paySelectBean.getPayType()) || "paypal".equals(paySelectBean.getPayType())) {
                helper.setText(R.id.item_current_price_type, "$");
                helper.setText(R.id.item_current_price, String.valueOf(item.getUsdFirstFee()));
                helper.setText(R.id.item_bottom_title, context.getString(R.string.next_month) + "US$ " + item.getUsdPrice());
            } else if (CommonUtils.isEmpty2(paySelectBean.getPayType()) || "googlepay".equals(paySelectBean.getPayType())) {
                helper.setText(R.id.item_current_price_type, "$");
                helper.setText(R.id.item_current_price, String.valueOf(item.getGoogleFirstFee()));
                helper.setText(R.id.item_bottom_title, context.getString(R.string.next_month) + "US$ " + item.getGooglePrice());
            } else {
                helper.setText(R.id.item_current_price, String.valueOf(decimalFormat.format(item.getFirstFee())));
                // For yuan, a whole price drops its decimals; for example, 30.0 shows "CN¥ 30"
                // while 30.5 shows "CN¥ 30.5".
                if (CommonUtils.isWholeNumber(item.getPrice().doubleValue())) {
                    helper.setText(R.id.item_bottom_title, context.getString(R.string.next_month) + "CN¥ " + item.getPrice().intValue());
                } else {
                    helper.setText(R.id.item_bottom_title, context.getString(R.string.next_month) + "CN¥ " + item.getPrice());
                }
            }
        } else {
            if (CommonUtils.isEmpty2(paySelectBean.getPayType()) || "paypal".equals(paySelectBean.getPayType())) {
                helper.setText(R.id.item_current_price_type, "$");
                helper.setText(R.id.item_current_price, String.valueOf(item.getUsdPrice()));
            } else if (CommonUtils.isEmpty2(paySelectBean.getPayType()) || "googlepay".equals(paySelectBean.getPayType())) {
                helper.setText(R.id.item_current_price_type, "$");
                helper.setText(R.id.item_current_price, String.valueOf(item.getGooglePrice()));
            } else {
                helper.setText(R.id.item_current_price, String.valueOf(decimalFormat.format(item.getPrice())));
            }
        }

        // These four plan ids hide the bottom title. Every other plan shows it again, including
        // cases where the pay-method branch above had hidden it.
        if (item.getId() == 110 || item.getId() == 102 || item.getId() == 53 || item.getId() == 35) {
            helper.setVisible(R.id.item_bottom_title, false);
        } else {
            helper.setVisible(R.id.item_bottom_title, true);
        }
        // The original price uses the same currency choice as the current price: dollars for
        // paypal or no method, dollars for googlepay, yuan for anything else.
        if (CommonUtils.isEmpty2(paySelectBean.getPayType()) || "paypal".equals(paySelectBean.getPayType())) {
            helper.setText(R.id.item_original_price, String.format(context.getResources().getString(R.string.orgin_prire),
                    "$", decimalFormat.format(item.getUsdOriginalPrice())));

        } else if (CommonUtils.isEmpty2(paySelectBean.getPayType()) || "googlepay".equals(paySelectBean.getPayType())) {
            helper.setText(R.id.item_original_price, String.format(context.getResources().getString(R.string.orgin_prire),
                    "$", decimalFormat.format(item.getGoogleOriginalPrice())));

        } else {
            helper.setText(R.id.item_original_price, String.format(context.getResources().getString(R.string.orgin_prire),
                    "¥", decimalFormat.format(item.getOriginalPrice())));

        }

        // Both branches set both backgrounds, so a recycled card does not keep the previous plan's
        // selected look.
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.item_buy_type_ll, R.drawable.bg_conner_pay_item_select);
            helper.setBackgroundRes(R.id.item_bottom_title, R.drawable.bg_conner_pay_bottom_normal);
        } else {
            helper.setBackgroundRes(R.id.item_buy_type_ll, R.drawable.bg_conner_pay_bg);
            helper.setBackgroundRes(R.id.item_bottom_title, R.drawable.bg_conner_pay_bottom);
        }
        helper.mask.setVisibility(View.GONE);
        // When no method is chosen, the card is made clickable and the method returns here, so the
        // gold styling and density sizing below are skipped.
        if (CommonUtils.isEmpty2(paySelectBean.getPayType())) {
            helper.rlAll.setClickable(true);
            return;
        } else if (!item.getPayType().contains(paySelectBean.getPayType()) && !"7".equals(item.getType())) {
            helper.payItemBottomTitleTv.setVisibility(View.GONE);
            helper.horizontalLine.setVisibility(View.GONE);
            helper.originalPreice.setText("暂不支持\n该支付方式");
        } else {
            helper.rlAll.setClickable(true);
        }
        //黄金套餐类型时，不显示原来价格
        if ("7".equals(item.getType())) {
            // The price block is made invisible rather than gone, so it still takes its space and
            // the card keeps its size.
            helper.rl.setVisibility(View.INVISIBLE);
            helper.payItemCustom.setVisibility(View.VISIBLE);
            helper.payItemCustom.setText(item.getIllustrate());
            helper.setBackgroundRes(R.id.item_buy_type_ll, R.drawable.bg_conner_pay_item_gold_custom);
            helper.setBackgroundRes(R.id.item_top_title, R.drawable.bg_conner_pay_custom);
            helper.setTextColor(R.id.item_name, Color.parseColor("#61380F"));
            helper.setVisible(R.id.item_bottom_title, false);
        } else {
            helper.rl.setVisibility(View.VISIBLE);
            helper.payItemCustom.setVisibility(View.GONE);
            helper.setBackgroundRes(R.id.item_top_title, R.drawable.bg_conner_pay_title);
            helper.setTextColor(R.id.item_name, Color.parseColor("#ffffff"));
            helper.setVisible(R.id.item_bottom_title, true);
        }
        // On screens denser than 2.7 (for example, density 3.0), the inner and outer layouts get
        // fixed widths of 100dp and 110dp; lower densities keep the layout's widths.
        float density = MelvaTecApplication.getInstance().getResources().getDisplayMetrics().density;
        if (density > 2.7) {
            helper.typeLl.getLayoutParams().width = CommonUtils.dpToPx((float) 100);
            helper.rlAll.getLayoutParams().width = CommonUtils.dpToPx((float) 110);
        }
    }
}
