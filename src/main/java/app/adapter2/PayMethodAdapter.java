/*
 * Draws one payment-method row: the logo, the name, and a check mark when the method is selected.
 * It then enables the row or masks it by checking the allowed pay-type string held in the shared
 * PayMethodBean. Rows are recycled, so each row first resets the mask, the not-supported label,
 * the divider and clickability. On the google channel only the googlepay check applies, to every
 * row, and the divider is hidden.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;

import com.zx.a2_melvatec.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zx.a2_melvatec.core.bean.payBean.PayMethodBean;
import com.zx.a2_melvatec.core.bean.paymethod.PayMethod;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.PayMethodItemHolder;

import androidx.annotation.Nullable;

import java.util.List;

import app.util.BeanFactory;
import app.util.CommonUtils;

public class PayMethodAdapter extends BaseQuickAdapter<PayMethod, PayMethodItemHolder> {

    /**
     * Used only to load drawables and colors.
     */
    public Context context;

    public PayMethodAdapter(int layoutResId, @Nullable List<PayMethod> data, Context context) {
        super(layoutResId, data);
        this.context=context;

    }

    @Override
    public void convert(PayMethodItemHolder payMethodItemHolder, PayMethod item) {

        payMethodItemHolder.popPayLogoIv.setImageResource(item.getPayLogo());
        payMethodItemHolder.popPayNameTv.setText(item.getPayType());
        if (item.isSelected()) {
            payMethodItemHolder.popPayelect.setImageResource(R.mipmap.btn_setting_checkbox_select);
        } else {
            // Unselected rows clear the check image so a recycled row does not keep an old check
            // mark.
            payMethodItemHolder.popPayelect.setImageDrawable(null);
        }
        // The checks below use contains, so this is a substring test on the bean's pay-type
        // string. For example, "alipay,wxpay" enables the alipay and wxpay rows and masks the
        // others.
        PayMethodBean payMethodBean= BeanFactory.get(PayMethodBean.class);

        payMethodItemHolder.notSupported.setVisibility(View.GONE);

        payMethodItemHolder.payRl.setClickable(true);
        payMethodItemHolder.mask.setVisibility(View.GONE);
        payMethodItemHolder.line.setVisibility(View.VISIBLE);

        // On the "google" channel each row is enabled only if "googlepay" appears in the pay-type
        // string, whatever its id. The method then returns, so the id checks below do not run.
        if("google".equals(CommonUtils.getChannel2())){

            if(payMethodBean.getPayType().contains("googlepay")){
                payMethodItemHolder.payRl.setBackground(context.getDrawable(R.color.colorBgMain));

            }else{
                payMethodItemHolder.notSupported.setVisibility(View.VISIBLE);
                payMethodItemHolder.mask.setBackground(context.getDrawable(R.color.colorBgMainMask));
                payMethodItemHolder.mask.setVisibility(View.VISIBLE);

                payMethodItemHolder.payRl.setClickable(false);
            }

            payMethodItemHolder.line.setVisibility(View.GONE);

            return;
        }


        // The id decides which keyword must appear: alipay, wxpay and paypal rows each need their
        // own name in the pay-type string.
        if(item.getId().equals("alipay")){

            if(payMethodBean.getPayType().contains("alipay")){
                payMethodItemHolder.payRl.setBackground(context.getDrawable(R.color.colorBgMain));

            }else{
                // A disabled row gets the mask drawn over it and the not-supported label, and it
                // cannot be clicked.
                payMethodItemHolder.mask.setBackground(context.getDrawable(R.color.colorBgMainMask));
                payMethodItemHolder.mask.setVisibility(View.VISIBLE);
                payMethodItemHolder.notSupported.setVisibility(View.VISIBLE);

                payMethodItemHolder.payRl.setClickable(false);
            }

        }else if(item.getId().equals("wxpay")){
            if(payMethodBean.getPayType().contains("wxpay")){
                payMethodItemHolder.payRl.setBackground(context.getDrawable(R.color.colorBgMain));

            }else{
                payMethodItemHolder.mask.setBackground(context.getDrawable(R.color.colorBgMainMask));
                payMethodItemHolder.mask.setVisibility(View.VISIBLE);
                payMethodItemHolder.notSupported.setVisibility(View.VISIBLE);

                payMethodItemHolder.payRl.setClickable(false);
            }

        }else if(item.getId().equals("paypal")){

            if(payMethodBean.getPayType().contains("paypal")){
                payMethodItemHolder.payRl.setBackground(context.getDrawable(R.color.colorBgMain));

            }else{
                payMethodItemHolder.mask.setBackground(context.getDrawable(R.color.colorBgMainMask));
                payMethodItemHolder.mask.setVisibility(View.VISIBLE);
                payMethodItemHolder.notSupported.setVisibility(View.VISIBLE);

                payMethodItemHolder.payRl.setClickable(false);
            }
        }else{

            // Any other id is checked against "googlepay" and also hides the divider.
            if(payMethodBean.getPayType().contains("googlepay")){
                payMethodItemHolder.payRl.setBackground(context.getDrawable(R.color.colorBgMain));

            }else{
                payMethodItemHolder.notSupported.setVisibility(View.VISIBLE);
                payMethodItemHolder.mask.setBackground(context.getDrawable(R.color.colorBgMainMask));
                payMethodItemHolder.mask.setVisibility(View.VISIBLE);

                payMethodItemHolder.payRl.setClickable(false);
            }
            payMethodItemHolder.line.setVisibility(View.GONE);

        }
    }
}
