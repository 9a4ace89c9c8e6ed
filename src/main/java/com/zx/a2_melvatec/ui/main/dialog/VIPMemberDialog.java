/*
 * Shows the free-membership dialog and reads every value from the shared ReceiveVipPlanBean. In
 * initView, the mode type and the success flag pick one of three layouts, and each records its own
 * view event (1, 2 or 3). In onViewClicked, the same two checks pick what each button does and
 * which click code (1 to 6) is recorded. In mode 0 the dialog cannot be dismissed by a back press
 * or an outside tap. The title lines, button texts, footer text and jump target all come from the
 * bean.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.BaseAlertDialog;
import com.zx.a2_melvatec.core.bean.ad.ReceiveVipPlanBean;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;

import app.analytics.AnalyticsManager;
import app.device.LanguagePrefs;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.JumpHelper;
import app.util.WebNavigator;
import manager.ActivityStack;

import java.util.ArrayList;
import java.util.List;

/**
 * 送会员弹窗
 */
public class VIPMemberDialog extends BaseAlertDialog {
    @BindView(R.id.vip_first_tv)
    public TextView vipFirstTv;
    @BindView(R.id.vip_second_tv)
    public TextView vipSecondTv;
    @BindView(R.id.vip_third_tv)
    public TextView vipThirdTv;
    @BindView(R.id.yes)
    public TextView yes;
    @BindView(R.id.no)
    public TextView no;
    @BindView(R.id.vip_time_tv)
    public TextView vipTimeTv;
    /**
     * Title text views in display order, filled by initView so that line i of the title goes to
     * entry i.
     */
    public List<TextView> list = new ArrayList<>();

    public VIPMemberDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    public void initView(View view) {
        ReceiveVipPlanBean bean = BeanFactory.get(ReceiveVipPlanBean.class);
        int modeType = bean.getModeType();
        if (modeType == 0) {
            int languageSelect = LanguagePrefs.getInstance(getContext()).getLanguageSelect();
            // For language selections 1 and 2 the yes button is pushed down by a 50 dp top margin,
            // and this also sets its other margins to zero; other selections keep the layout's
            // margins.
            if (languageSelect == 1 || languageSelect == 2) {
                ((ViewGroup.MarginLayoutParams) yes.getLayoutParams()).setMargins(0, CommonUtils.dpToPx(50.0F), 0, 0);
            }
            no.setVisibility(View.VISIBLE);
            no.setText(R.string.str_not_need);
            CommonUtils.setHighlightedText(bean.getVipGiveBottom(), vipTimeTv, getContext());
            EventTracker.trackSendVipPv(1);
            this.setCancelable(false);
            this.setCanceledOnTouchOutside(false);
        } else {
            no.setVisibility(View.VISIBLE);
            // Grant not succeeded: when the bean gives no footer text, the footer is hidden with
            // INVISIBLE so it keeps its space. Yes offers more time, and no carries the bean's
            // button text.
            if (!bean.getSuccess()) {
                if (CommonUtils.isEmpty2(bean.getVipGiveBottom())) {
                    vipTimeTv.setVisibility(View.INVISIBLE);
                } else {
                    CommonUtils.setHighlightedText(bean.getVipGiveBottom(), vipTimeTv, getContext());
                }
                yes.setText(R.string.more_time);
                no.setText(bean.getVipGiveButtonText());
                EventTracker.trackSendVipPv(2);
            } else {
                // Grant succeeded: the footer is removed with GONE. The no button gets an 18 dp
                // top margin, plus a 50 dp bottom margin for language selections 1 and 2 or a 20
                // dp bottom margin otherwise.
                int languageSelect = LanguagePrefs.getInstance(getContext()).getLanguageSelect();
                ViewGroup.MarginLayoutParams bt = ((ViewGroup.MarginLayoutParams) no.getLayoutParams());
                if (languageSelect == 1 || languageSelect == 2) {
                    bt.setMargins(0, CommonUtils.dpToPx(18.0F), 0, CommonUtils.dpToPx(50.0F));
                } else {
                    bt.setMargins(0, CommonUtils.dpToPx(18.0F), 0, CommonUtils.dpToPx(20.0F));
                }
                vipTimeTv.setVisibility(View.GONE);
                yes.setText(bean.getVipGiveButtonText());
                no.setText(R.string.Ok);
                EventTracker.trackSendVipPv(3);
            }
        }
        list.add(vipFirstTv);
        list.add(vipSecondTv);
        list.add(vipThirdTv);
        String vipGiveTitle = bean.getVipGiveTitle();
        // With an empty title, the three title views keep the text from the layout.
        if (CommonUtils.isEmpty2(vipGiveTitle)) {
            return;
        }
        // Only the first three lines of the title are shown; any further lines are ignored. With
        // fewer lines, the remaining views are left unchanged.
        String[] content = vipGiveTitle.split("\\n");
        for (int i = 0; i < Math.min(content.length, list.size()); i++) {
            TextView tv = list.get(i);
            CommonUtils.setHighlightedText(content[i], tv, getContext());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.vipmember_dialog_layout_v2;
    }

    /**
     * Bound to both buttons. In mode 0, yes refreshes user info and sends its analytics event only
     * when a MainActivity is on the stack, while click code 1 is always recorded. Otherwise, yes
     * opens the welfare article when the grant failed and follows the bean's jump target when it
     * succeeded, and no follows the jump target when the grant failed. Codes are yes 1, 5, 3 and
     * no 2, 6, 4 for mode 0, failure and success respectively.
     */
    @OnClick({R.id.yes, R.id.no})
    public void onViewClicked(View view) {
        ReceiveVipPlanBean bean = BeanFactory.get(ReceiveVipPlanBean.class);
        switch (view.getId()) {
            case R.id.yes:
                if (bean.getModeType() == 0) {
                    MainActivity activity = (MainActivity) ActivityStack.Holder.getInstance().getActivity(MainActivity.class);
                    if (activity != null) {
                        activity.refreshUserInfo();
                        AnalyticsManager.Holder.INSTANCE.init(getContext(), "APP_DelayedSendVIP_CollectVIP_Click", "定时送会员弹窗，“立即领取”按钮的点击量");
                    }
                    EventTracker.trackSendVipButtonClick(1);
                } else {
                    if (!bean.getSuccess()) {
                        WebNavigator.openArticle(getContext(), getContext().getResources().getString(R.string.Welfare), "welfare");
                        AnalyticsManager.Holder.INSTANCE.init(getContext(), "APP_DelayedSendVIP_LQRW_Click", "定时送会员弹窗，“积攒功德”按钮的点击量");
                        EventTracker.trackSendVipButtonClick(5);
                    } else {
                        AnalyticsManager.Holder.INSTANCE.init(getContext(), "APP_DelayedSendVIP_CG_BuyVIP_Click", "定时送会员弹窗，成功领取时，购买会员按钮的点击量");
                        JumpHelper.jumpByType(getContext(), bean.getJumpUrl(), bean.getJumpType(), bean.getOriginalId(), bean.getInnerLink(), 0);
                        EventTracker.trackSendVipButtonClick(3);
                    }
                }
                break;
            case R.id.no:
                if (bean.getModeType() == 0) {
                    EventTracker.trackSendVipButtonClick(2);
                } else {
                    if (!bean.getSuccess()) {
                        JumpHelper.jumpByType(getContext(), bean.getJumpUrl(), bean.getJumpType(), bean.getOriginalId(), bean.getInnerLink(), 0);
                        AnalyticsManager.Holder.INSTANCE.init(getContext(), "APP_DelayedSendVIP_BKL_BuyVIP_Click", "定时送会员弹窗，不可领取时，购买会员按钮的点击量");
                        EventTracker.trackSendVipButtonClick(6);
                    } else {
                        AnalyticsManager.Holder.INSTANCE.init(getContext(), "APP_DelayedSendVIP_HD_Click", "定时送会员弹窗，“好的”按钮的点击量");
                        EventTracker.trackSendVipButtonClick(4);
                    }
                }
                break;
        }
        // Runs after the switch, so the dialog closes even for an id that matches no case.
        dismiss();
    }
}
