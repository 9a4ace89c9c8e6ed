/*
 * Takes a redemption code typed by the user, sends it to the presenter and, on success, shows the
 * granted membership and updates the stored user info. The button handler checks the input and
 * starts the request; the presenter answers through onRedeemed or onRedeemFailed. onRedeemed
 * formats the card's dates and opens ExchangeCodeSuccessDialog with them. It then writes the new
 * VIP data into the BaseUserInfo from BeanFactory, announces the change on the event bus and
 * closes this screen.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.analytics.AnalyticsManager;
import app.api.contract.RedeemCodeContract;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.LoadingDialogManager;
import util.MemberTypeFormatter;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;
import com.zx.a2_melvatec.core.bean.redmptioncode.RedmptionCodeBean;
import com.zx.a2_melvatec.core.event.UserInfo;
import com.zx.a2_melvatec.ui.main.dialog.ExchangeCodeSuccessDialog;

import manager.EventBus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import presenter.RedeemCodePresenter;

public class RedemptionCodeActivity extends BaseActivity<RedeemCodePresenter> implements RedeemCodeContract.RedeemCodeView {

    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.redemption_code_input_et)
    public EditText mRedemptionCodeInputEt;
    @BindView(R.id.redemption_code_action_bt)
    public Button mRedemptionCodeActionBt;

    @Override
    public int getLayoutId() {

        return R.layout.activity_redemption_code_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mCommonToolbarTitleTv.setText(R.string.redemption);
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    @OnClick(R.id.redemption_code_action_bt)
    public void onViewClicked() {

        Editable code = mRedemptionCodeInputEt.getText();
        // An empty input only shows the input_code toast, and no request is sent.
        if (CommonUtils.isEmpty2(code)) {
            CommonUtils.runToastOnUi(this, getResources().getString(R.string.input_code));
            return;
        }

        // The loading dialog appears before the request goes out, so it is up while the presenter
        // works.
        LoadingDialogManager.getInstance().showLoading(this);
        presenter.redeemCode(code.toString());


    }

    @Override
    public void onRedeemFailed() {

    }

    @Override
    public void onRedeemed(RedmptionCodeBean redmptionCodeBean) {
           /*上传兑换码数据*/
        AnalyticsManager.Holder.INSTANCE.init(RedemptionCodeActivity.this, "RedemptionTime", "兑换码次数");

        // Times arrive as year-month-day hour:minute:second and are shown in the Chinese year,
        // month, day form without the time of day.
        DateFormat dFormatter = new SimpleDateFormat("yyyy年MM月dd日");
        DateFormat dGmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String startTime = null;
        String endTime = null;
        // If either time fails to parse, endTime becomes empty and startTime keeps whatever was
        // set before the failure.
        try {
            startTime = dFormatter.format(dGmt.parse(redmptionCodeBean.getStartTime()));
            endTime = dFormatter.format(dGmt.parse(redmptionCodeBean.getEndTime()));
        } catch (ParseException e) {
            e.printStackTrace();
            endTime = "";
        }



        String type = MemberTypeFormatter.format(redmptionCodeBean.getType());
        String memberinfo = null;
        // Grade 1 gives the 白银 (silver) label and any other grade the 黄金 (gold) label; the card
        // type from MemberTypeFormatter goes between the grade and 卡.
        if (redmptionCodeBean.getGrade() == 1)
            memberinfo = "白银会员" + type + "卡";
        else
            memberinfo = "黄金会员" + type + "卡";

        // The success dialog is an activity, started with the label, both dates and the grade as
        // extras.
        Intent intent = new Intent(this, ExchangeCodeSuccessDialog.class);
        intent.putExtra("memberinfo", memberinfo);

        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("grade", redmptionCodeBean.getGrade());

        startActivity(intent);


        // The BaseUserInfo object from BeanFactory gets the new VIP info, tags and day count and
        // is then handed back to the presenter.
        BaseUserInfo baseUserInfo = BeanFactory.get(BaseUserInfo.class);
        baseUserInfo.setVipInfo(redmptionCodeBean.getVipInfo());
        baseUserInfo.setTagInfo(redmptionCodeBean.getTagInfo());
        baseUserInfo.setVipDay(redmptionCodeBean.getVipDay());
        presenter.setUserInfo(baseUserInfo);

        // Posting a UserInfo event on the bus tells its subscribers that the user's data changed.
        EventBus.Holder.getInstance().post(new UserInfo());


        finish();
    }
}
