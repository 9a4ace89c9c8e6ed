/*
 * Turns announcement banner entries into clickable text rows: getView inflates the row layout, and
 * setItem fills it and attaches a click handler. A click records analytics first and then
 * navigates with the entry's URL, jump type and link fields, using the context given to the
 * constructor.
 */
package com.zx.a2_melvatec.ui.view.announcement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.banner.BannerListBean;
import com.zx.a2_melvatec.sensortrack.speed.ad.AccelerateInfoClick;

import app.analytics.AnalyticsManager;

import app.util.CommonUtils;
import app.util.JumpHelper;

import java.util.List;

public class AdBannerAdapter extends BaseBannerAdapter<BannerListBean> {

    private Context mContext;

    private List<BannerListBean> mDatas;

    public AdBannerAdapter(List<BannerListBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(Context mContext) {
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied here.
        return LayoutInflater.from(mContext).inflate(R.layout.ad_banner_item_layout, null);
    }

    @Override
    public void setItem(View itemView, final BannerListBean data) {
        // Content "News" is shown as "News >"; a null content would show as "null >".
        String text = data.getContent() + " >";
        ((TextView) itemView.findViewById(R.id.ad_banner_content_tv)).setText(text);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //行为采集
                AnalyticsManager analytics = AnalyticsManager.Holder.INSTANCE;
                //公告点击事件
                String eventId = "APP_JiaSu_Notice_Click";
                String name = "加速页顶部公告";
                analytics.init(mContext, eventId, name);
                // A second init uses the entry's own click-tracking value as both arguments.
                analytics.init(mContext, data.getClickTracking(), data.getClickTracking());
                //公告点击采集
                AccelerateInfoClick accelerateInfoClick = new AccelerateInfoClick();
                accelerateInfoClick.setType(CommonUtils.getNetModeFlipped());
                // Game ads are reported as 1, all other entries as 2.
                accelerateInfoClick.setIs_game_ad((data.isGameAd() ? 1 : 2));
                analytics.trackEvent("app_accelerateinfo_click", accelerateInfoClick);

                JumpHelper.jumpByType(mContext, data.getUrl(), data.getJumpType(), data.getOriginalId(), data.getInnerLink(), data.getIsWithUid());
            }
        });
    }
}
