/*
 * A confirm dialog that cannot be cancelled by the back key or outside taps, with a title, a
 * message, a confirm button and an optional second button. Strings and listeners are set through
 * the constructors or setters and are applied to the views only when initView runs. A null or
 * empty string keeps the layout's own text, except the cancel string, whose absence hides the
 * second button. A click on either button closes the dialog first and then passes the same view to
 * the matching listener, if one was given.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;

import app.util.Logger;

public class CommonConfirmDialog extends BaseAlertDialog implements View.OnClickListener {
    private Context context;
    private View.OnClickListener okClick;
    private View.OnClickListener cancelClick;
    /**
     * A null or empty value falls back to the layout's text in initView; cancelStr also decides
     * whether the second button is shown at all.
     */
    private String title, okStr, cancelStr,content;

    /**
     * The setters only store values, which are read in initView, so calling them after the views
     * are filled leaves the displayed views unchanged.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setOkStr(String okStr) {
        this.okStr = okStr;
    }

    public void setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
    }

    public void setOkClick(View.OnClickListener okClick) {
        this.okClick = okClick;
    }

    public void setCancelClick(View.OnClickListener cancelClick) {
        this.cancelClick = cancelClick;
    }

    public CommonConfirmDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * This constructor leaves the title null, so the title view keeps the layout's text.
     */
    public CommonConfirmDialog(Context context, String content, String okStr, String canceStr, View.OnClickListener okClick, View.OnClickListener cancelClick) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.okStr = okStr;
        this.cancelStr = canceStr;
        this.okClick = okClick;
        this.cancelClick = cancelClick;
        this.content = content;
    }

    public CommonConfirmDialog(Context context, String title, String content, String okStr, String canceStr, View.OnClickListener okClick, View.OnClickListener cancelClick) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.okStr = okStr;
        this.cancelStr = canceStr;
        this.okClick = okClick;
        this.cancelClick = cancelClick;
        this.title = title;
        this.content = content;
    }

    @Override
    public void initView(View view) {
        // The back key and outside taps are both disabled, so the dialog closes only through the
        // two buttons or a direct call to dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView titleTv = view.findViewById(R.id.tv_tip_title);
        TextView content = view.findViewById(R.id.content);
        TextView okBt = view.findViewById(R.id.speed_time_bt);
        TextView laterTv = view.findViewById(R.id.speed_later_tv);
        // Both buttons route to onClick below, which tells them apart by id.
        okBt.setOnClickListener(this);
        laterTv.setOnClickListener(this);
        if ((!TextUtils.isEmpty(title))) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(this.content)) {
            content.setText(this.content);
        }
        if (!TextUtils.isEmpty(okStr)) {
            okBt.setText(okStr);
        }
        // For example, a cancelStr of "Later" shows the second button with that text, while null
        // or "" hides it with GONE, so it takes no layout space and the confirm button stands
        // alone.
        if (!TextUtils.isEmpty(cancelStr)) {
            laterTv.setText(cancelStr);
            laterTv.setVisibility(View.VISIBLE);
        } else {
            laterTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_line_setting_layout;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Logger.log("dsadsadsadsadsadsa");
        // Each branch dismisses before calling its listener, so anything the listener opens
        // appears after this dialog has closed; a missing listener just closes the dialog.
        switch (view.getId()) {
            case R.id.speed_time_bt:
                dismiss();
                if (okClick != null) {
                    okClick.onClick(view);
                }
                break;
            case R.id.speed_later_tv:
                dismiss();
                if (cancelClick != null) {
                    cancelClick.onClick(view);
                }
                break;
            default:
                break;
        }
        // This call runs after the switch for every click, so analytics record the click even when
        // no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
