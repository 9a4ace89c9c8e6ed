/*
 * Binds a MealBean plan to a pay-option card, taking currency, prices and subtitle from the pay
 * type in the PaySelectBean that BeanFactory returns on each bind. Each convert call resets views
 * that a recycled holder may have changed. It then fills, in order, the bottom subtitle, the
 * current price, the original-price line, the selection background, clickability and the layout
 * for type "7" plans. The same pay-type test recurs in every part: "googlepay" gives Google
 * prices, an empty type or "paypal" gives US$ prices, and any other type gives CN¥ prices.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.bean.defaultline.MealBean;
import com.zx.a2_melvatec.core.bean.payBean.PaySelectBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.BuyTypeItemOldHolder;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.util.List;

import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MealAdapter extends BaseQuickAdapter<MealBean, BuyTypeItemOldHolder> {
    public Context context;
    /**
     * Formats CN¥ prices with no grouping, no trailing zeros and up to eleven decimals, so 30.00
     * becomes "30" and 29.90 becomes "29.9".
     */
    public DecimalFormat priceFormat = new DecimalFormat("###################.###########");

    public MealAdapter(int layoutResId, @Nullable List<MealBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(BuyTypeItemOldHolder helper, MealBean item) {
        // The pay selection is read on every bind, so after it changes the rows must be rebound
        // before the cards show the new currency.
        PaySelectBean paySelectBean = BeanFactory.get(PaySelectBean.class);
        helper.horizontalLine.setVisibility(View.GONE);
        // Shown again because the unsupported-pay-type branch below hides it, and holders are
        // recycled.
        helper.payItemBottomTitleTv.setVisibility(View.VISIBLE);
        if (!CommonUtils.isEmpty2(item.getTopTitle())) {
            helper.setVisible(R.id.item_top_title, true);
            helper.setText(R.id.item_top_title, item.getTopTitle());
        } else {
            helper.setVisible(R.id.item_top_title, false);
        }

        String bottomTitle = "";
        TextView bottomTv = ((TextView) helper.getView(R.id.item_bottom_title));
        helper.setVisible(R.id.item_bottom_title, true);
        // For a renewing plan, the subtitle gives the next-month price in the chosen currency and
        // is hidden when the first fee equals that price.
        if (item.getIsRenewFee() == 1) {
            // An empty pay type fails this test and so shares the US$ branch with "paypal"; only a
            // non-empty type other than "paypal" and "googlepay" reaches the CN¥ branch.
            if (!CommonUtils.isEmpty2(paySelectBean.getPayType()) && !"paypal".equals(paySelectBean.getPayType())) {
                if (!CommonUtils.isEmpty2(paySelectBean.getPayType()) && !"googlepay".equals(paySelectBean.getPayType())) {
                    if (item.getFirstFee().equals(item.getPrice())) {
                        helper.setVisible(R.id.item_bottom_title, false);
                    } else {
                        // The int cast drops the decimals of whole prices: 30.0 shows as "30",
                        // while 29.9 keeps its own string form.
                        bottomTitle = context.getString(R.string.next_month) + "CN¥ " + (CommonUtils.isWholeNumber(item.getPrice().doubleValue()) ? (((int) item.getPrice().doubleValue()) + "") : (item.getPrice() + ""));
                        helper.setText(R.id.item_bottom_title, bottomTitle);
                    }

                } else {
                    if (item.getGoogleFirstFee() == item.getGooglePrice()) {
                        helper.setVisible(R.id.item_bottom_title, false);
                    } else {
                        bottomTitle = context.getString(R.string.next_month) + " $ " + item.getGooglePrice();
                        helper.setText(R.id.item_bottom_title, bottomTitle);
                    }

                }
            } else {
                if (item.getUsdFirstFee().equals(item.getUsdPrice())) {
                    helper.setVisible(R.id.item_bottom_title, false);
                } else {
                    bottomTitle = context.getString(R.string.next_month) + "US$ " + item.getUsdPrice();
                    helper.setText(R.id.item_bottom_title, bottomTitle);
                }

            }
            // Renewing plans reset the background and use a fixed text colour, so a bottom colour
            // applied for a non-renewing plan does not stay.
            bottomTv.setBackground(null);
            bottomTv.setTextColor(Color.parseColor("#90A1DC"));


            //断连续费
        } else {
            // For a non-renewing plan, visibility, background and text colour are reset first so a
            // recycled holder does not keep an earlier plan's look. The subtitle is then taken
            // from the field that matches the pay type, and it is hidden when that field is empty
            // or the type is empty or unmatched.
            helper.setVisible(R.id.item_bottom_title, true);
            bottomTv.setBackground(null);
            bottomTv.setTextColor(Color.parseColor("#90A1DC"));
            //美金支付
            if ("paypal".equals(paySelectBean.getPayType()) && !CommonUtils.isEmpty2(item.getUsdBottomTitle())) {
                helper.setText(R.id.item_bottom_title, item.getUsdBottomTitle());
                bottomTitle = item.getUsdBottomTitle();
            } else if ("googlepay".equals(paySelectBean.getPayType()) && !CommonUtils.isEmpty2(item.getGoogleBottomTitle())) {
                helper.setText(R.id.item_bottom_title, item.getGoogleBottomTitle());
                bottomTitle = item.getGoogleBottomTitle();
            } else if (("alipay".equals(paySelectBean.getPayType()) || "wxpay".equals(paySelectBean.getPayType())) && !CommonUtils.isEmpty2(item.getBottomTitle())) {
                helper.setText(R.id.item_bottom_title, item.getBottomTitle());
                bottomTitle = item.getBottomTitle();

            } else {
                helper.setVisible(R.id.item_bottom_title, false);
            }
            // The background and text colour are reset above. The bottom colour is applied only
            // when a subtitle was set above.
            if (!CommonUtils.isEmpty2(bottomTitle) && !CommonUtils.isEmpty2(item.getBottomColor())) {
                // The value must contain a comma, or nothing is applied. "A,B" gives A as a
                // rounded background and B as the text colour. With "A," the split yields one
                // element, so split[1] throws; the exception is logged and the background already
                // set stays.
                if (item.getBottomColor().contains(",")) {
                    try {
                        //格式：背景色,文字颜色
                        String[] split = item.getBottomColor().split(",");

                        bottomTv.setBackground(CommonUtils.createRoundedDrawable(split[0]));
                        bottomTv.setTextColor(Color.parseColor(split[1]));
                    } catch (Exception e) {
                        ClientLogger.log(e.toString());
                    }
                }

            }
        }

        helper.setText(R.id.item_name, item.getName());
        // Starts at "¥", and each dollar branch below replaces it with "$", so every bind sets the
        // symbol again.
        helper.setText(R.id.item_current_price_type, "¥");
        // Renewing plans show the first fee as the current price and other plans the regular
        // price; only CN¥ values go through priceFormat, and dollar values use their default
        // string form.
        if (item.getIsRenewFee() == 1) {
            if (!CommonUtils.isEmpty2(paySelectBean.getPayType()) && !"paypal".equals(paySelectBean.getPayType())) {
                if (!CommonUtils.isEmpty2(paySelectBean.getPayType()) && !"googlepay".equals(paySelectBean.getPayType())) {
                    helper.setText(R.id.item_current_price, priceFormat.format(item.getFirstFee()) + "");
                } else {
                    helper.setText(R.id.item_current_price_type, "$");
                    helper.setText(R.id.item_current_price, item.getGoogleFirstFee() + "");
                }
            } else {
                helper.setText(R.id.item_current_price_type, "$");
                helper.setText(R.id.item_current_price, item.getUsdFirstFee() + "");
            }
        } else {

            if (!CommonUtils.isEmpty2(paySelectBean.getPayType()) && !"paypal".equals(paySelectBean.getPayType())) {
                if (!CommonUtils.isEmpty2(paySelectBean.getPayType()) && !"googlepay".equals(paySelectBean.getPayType())) {

                    helper.setText(R.id.item_current_price, priceFormat.format(item.getPrice()) + "");
                } else {
                    helper.setText(R.id.item_current_price_type, "$");
                    helper.setText(R.id.item_current_price, item.getGooglePrice() + "");
                }
            } else {
                helper.setText(R.id.item_current_price_type, "$");
                helper.setText(R.id.item_current_price, item.getUsdPrice() + "");
            }


        }
        // Hidden for renewing plans. Otherwise it shows the average price, and the Google branch
        // takes its currency label from the plan's Google price unit rather than a fixed string.
        if (item.getIsRenewFee() == 1) {
            helper.setVisible(R.id.item_original_price, false);
        } else {
            helper.setVisible(R.id.item_original_price, true);
            if (!CommonUtils.isEmpty2(paySelectBean.getPayType()) && !"paypal".equals(paySelectBean.getPayType())) {
                if (!CommonUtils.isEmpty2(paySelectBean.getPayType()) && !"googlepay".equals(paySelectBean.getPayType())) {
                    helper.setText(R.id.item_original_price, String.format(context.getResources().getString(R.string.orgin_prire_new), "CN¥", item.getAvgPrice() + ""));
                } else {
                    helper.setText(R.id.item_original_price, String.format(context.getResources().getString(R.string.orgin_prire_us), item.getGooglePriceUnit(), item.getAvgGooglePrice() + ""));
                }
            } else {
                helper.setText(R.id.item_original_price, String.format(context.getResources().getString(R.string.orgin_prire_us), "US$", item.getAvgUsdPrice() + ""));
            }
        }
        // Both drawables are set explicitly so a recycled card that was selected loses its
        // highlight.
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.item_buy_type_ll, R.drawable.bg_conner_pay_item_gold_select);
        } else {
            helper.setBackgroundRes(R.id.item_buy_type_ll, R.drawable.bg_conner_pay_bg_gold);
        }
        helper.mask.setVisibility(View.GONE);
        // With no pay type chosen, every card is clickable and the method returns here, so the
        // type "7" styling and the density-based widths below are not applied.
        if (CommonUtils.isEmpty2(paySelectBean.getPayType())) {
            helper.rlAll.setClickable(true);
            return;
        } else if (!item.getPayType().contains(paySelectBean.getPayType()) && !"7".equals(item.getType())) {
            //暂不支持该付方式 定制版一次性支付方式也可以选择
            helper.payItemBottomTitleTv.setVisibility(View.GONE);
            helper.horizontalLine.setVisibility(View.GONE);
            // The notice replaces the original-price text set above; clickability is set only in
            // the other two branches.
            helper.originalPreice.setText("暂不支持\n该支付方式");
        } else {
            helper.rlAll.setClickable(true);
        }


        // Type "7" plans replace the price rows with the illustrate text on a custom card
        // background with a darker name colour. The else branch restores the regular views, title
        // background and name colour for recycled holders.
        if ("7".equals(item.getType())) {
            helper.payItemCustom.setVisibility(View.VISIBLE);
            helper.rl.setVisibility(View.INVISIBLE);
            helper.rl1.setVisibility(View.INVISIBLE);
            helper.payItemCustom.setText(item.getIllustrate());
            helper.setBackgroundRes(R.id.item_buy_type_ll, R.drawable.bg_conner_pay_item_gold_custom);
            helper.setBackgroundRes(R.id.item_top_title, R.drawable.bg_conner_pay_custom);

            //字体颜色变为深黄色
            helper.setTextColor(R.id.item_name, Color.parseColor("#61380F"));
        } else {
            helper.payItemCustom.setVisibility(View.GONE);
            helper.rl.setVisibility(View.VISIBLE);
            helper.rl1.setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.item_top_title, R.drawable.bg_conner_pay_title);
            helper.setTextColor(R.id.item_name, Color.parseColor("#ffffff"));
        }

        // On displays whose density exceeds 2.7, the card and its outer row get fixed widths of
        // 100 dp and 110 dp, converted by CommonUtils.dpToPx.
        if (MelvaTecApplication.getInstance().getResources().getDisplayMetrics().density > 2.7) {
            helper.typeLl.getLayoutParams().width = CommonUtils.dpToPx(100f);
            helper.rlAll.getLayoutParams().width = CommonUtils.dpToPx(110f);

        }


    }
}
