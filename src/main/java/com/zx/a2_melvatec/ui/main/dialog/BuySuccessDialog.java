/*
 * Shows a purchase confirmation built from the launching intent's extras: an end time, a purchase
 * description, a grade and a buy type. The buy type picks the layout. Above 1 it shows a
 * highlighted agent prompt and two buttons; otherwise it shows a single OK button that finishes.
 * The two-button actions come through the NormalDIalog callbacks: cancel and close store the agent
 * status "true" through AgentStatusPreferences before finishing, while confirm posts a
 * ProxyStatusInfo event on EventBus.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.dialog.NormalDIalog;
import com.zx.a2_melvatec.core.event.ProxyStatusInfo;

import app.util.AgentStatusPreferences;

import manager.EventBus;

public class BuySuccessDialog extends NormalDIalog {

    /**
     * Set from the "buy_type" extra; it stays 0 when no extras are present, which selects the
     * single-button layout.
     */
    public int buyType;
    @BindView(R.id.gold_member_prompt_ll)
    public LinearLayout goldMemberPromptLl;
    @BindView(R.id.gold_member_prompt_tv)
    public TextView goldMemberPrompttv;
    @Override
    public void initView(View view) {
        Bundle mBundle = getIntent().getExtras();
        String endTime = "";
        String buyInfo = "";
        int gradel = 0;
        if(mBundle != null){
            endTime = (String)mBundle.get("endTime");
            buyInfo = (String)mBundle.get("memberinfo");
            gradel = (int)mBundle.get("grade");
            buyType = (int)mBundle.get("buy_type");
        }

        if(buyType >1){
            goldMemberPromptLl.setVisibility(View.VISIBLE);
            SpannableString spannableString =  new SpannableString(getResources().getString(R.string.obtained_agent));
            String obtained_agent_one = getResources().getString(R.string.obtained_agent_one);
            // Only the leading characters of obtained_agent turn orange, as many as
            // obtained_agent_one has; for a 4-character obtained_agent_one, indices 0 to 3 are
            // colored.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colororange)),0,obtained_agent_one.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            goldMemberPrompttv.setText(spannableString);
        }
        // Grade 1 shows the silver image; any other value, including the default 0, shows the gold
        // one.
        if(gradel ==1){
            mNormalDialogWarninglIv.setImageResource(R.mipmap.sliver_big);
        }else{
            mNormalDialogWarninglIv.setImageResource(R.mipmap.gold_big);
        }
        StringBuffer info = new StringBuffer();
        // The message reads purchased_gold_member, then the buy info, then valid_to with the end
        // time substituted.
        info.append(getResources().getString(R.string.purchased_gold_member)).append(buyInfo).
                append(String.format(getResources().getString(R.string.valid_to),endTime));
        mNormalDialogInfoTv.setText(info);
        mNormalDialogCancelTv.setText(getResources().getString(R.string.buysuc));

        if(buyType >1){
            mDialogConfirmTv.setText(getResources().getString(R.string.to_understand));
            mDialogCancelTv.setText(getResources().getString(R.string.finsih));
        }else{
            mDialogOneButtomText.setText(getResources().getString(R.string.Ok));
            mDialogTwoButtom.setVisibility(View.GONE);
            mNormalDialogCancelIv.setVisibility(View.GONE);
            mDialogOneButtom.setVisibility(View.VISIBLE);
            mDialogOneButtom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }


    @Override
    public void onCancelClicked() {
        // Cancel and close both store the agent status before finishing; confirm does not.
        AgentStatusPreferences.Holder.INSTANCE.setAgentStatus("true");
        finish();
    }

    @Override
    public void onCloseClicked() {
        AgentStatusPreferences.Holder.INSTANCE.setAgentStatus("true");
        finish();
    }

    @Override
    public void onConfirmClicked() {
        EventBus.Holder.getInstance().post(new ProxyStatusInfo());
        finish();
    }

}
