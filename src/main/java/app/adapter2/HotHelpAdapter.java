/*
 * Lists help questions and, on tap, opens the matching help article through WebNavigator while
 * reporting the click to the analytics helper. Each bind sets the question text and replaces the
 * row's click listener, so the listener always captures the item currently bound to that row.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.hotHelp.HotHelpBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.HotItemHolder;

import androidx.annotation.Nullable;

import java.util.List;

import app.util.WebNavigator;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class HotHelpAdapter extends BaseQuickAdapter<HotHelpBean, HotItemHolder> {
    public Context context;

    public HotHelpAdapter(int layoutResId, @Nullable List<HotHelpBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(HotItemHolder helper, HotHelpBean item) {
        helper.setText(R.id.mine_hothelp_item_content, item.getQuestion());

        helper.hothelp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The question, type and id go into the relative path without encoding; for
                // example "Login", 2 and 7 give "helpDetails?q=Login&t=2&id=7".
                WebNavigator.openArticle(context, "", String.format("helpDetails?q=%s&t=%s&id=%d", item.getQuestion(),
                        item.getType(), item.getId()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


}
