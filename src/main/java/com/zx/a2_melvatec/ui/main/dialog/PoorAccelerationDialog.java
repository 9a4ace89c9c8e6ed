/*
 * Shows a VIP purchase reminder that the back key and outside taps cannot close, with buy, later
 * and close buttons plus a don't-remind checkbox. initView logs a page-view analytics event, wires
 * all clickable views to onClick and colours the tail of the message. The checkbox state lives
 * only in isClick. The dismiss override saves it to the data manager, so whichever button closes
 * the dialog, a box that is checked at that moment is recorded.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;
import com.zx.a2_melvatec.core.event.GotoMemberPage;

import manager.EventBus;

import app.analytics.AnalyticsManager;

public class PoorAccelerationDialog extends BaseAlertDialog implements View.OnClickListener {


    private Context context;
    /**
     * Kept as a field because onClick swaps its background on each toggle.
     */
    private ImageView prevenIv;
    /**
     * Starts unchecked for every new instance and is read only when dismiss runs.
     */
    private boolean isClick = false;

    public PoorAccelerationDialog(Context context) {

        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void dismiss() {
        // Only a checked box writes true; an unchecked box writes nothing, so a true value stored
        // earlier is left as it is.
        if (isClick) {
            MelvaTecApplication.getAppComponent().getDataManager().setOnclickBuyDialogStatus(true);
        }
        super.dismiss();
    }

    @Override
    public int getLayoutId() {

        return R.layout.dialog_restrictions_layout;
    }


    @Override
    public void initView(View view) {

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSuVIPNotice_PV",
                "加速页：VIP购买提醒弹窗浏览");

        TextView go = view.findViewById(R.id.go);
        ImageView close = view.findViewById(R.id.close);
        TextView no = view.findViewById(R.id.no);
        LinearLayout no_warring = view.findViewById(R.id.no_warring);
        TextView textTv = view.findViewById(R.id.textTv);
        prevenIv = view.findViewById(R.id.prevent_nowaring_iv);

        go.setOnClickListener(this);
        no.setOnClickListener(this);
        no_warring.setOnClickListener(this);
        // Taps on the icon itself toggle the same way as taps on the no_warring row.
        prevenIv.setOnClickListener(this);
        close.setOnClickListener(this);

        String string = context.getString(R.string.pooracceleration);
        SpannableString spannableString = new SpannableString(string);
        // Colours the text black from the end of the head string to the end of the full string.
        // For example, a 3-char head in a 7-char text colours chars 3 to 6. A head longer than the
        // text makes setSpan throw.
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.black)), context.getString(R.string.pooracceleration_head).length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textTv.setText(spannableString);

        go.setText(context.getText(R.string.buy_now));
        no.setText(context.getText(R.string.nexttalk));
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;

            case R.id.go: //收费地址首页
                AnalyticsManager.Holder.INSTANCE.init(context, "APP_JiaSu_VIPNotice_BuyNow_Click",
                        "加速页：VIP购买提醒弹窗，立即购买按钮点击");
                EventBus.Holder.getInstance().post(new GotoMemberPage());
                dismiss();
                break;

            case R.id.no:
                dismiss();
                break;
            case R.id.prevent_nowaring_iv:
            case R.id.no_warring: //不在提醒
                // Each tap flips the state, so two taps return to unchecked and nothing is saved
                // on dismiss.
                isClick = !isClick;
                if (isClick) {
                    prevenIv.setBackground(context.getDrawable(R.mipmap.check_box));
                } else {
                    prevenIv.setBackground(context.getDrawable(R.mipmap.check_box_outline));
                }
                break;
            default:
                break;
        }
    }
}
