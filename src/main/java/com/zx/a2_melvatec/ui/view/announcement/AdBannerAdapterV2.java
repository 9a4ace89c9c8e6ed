/*
 * Binds banner entries to a row layout that holds two alternative sections, a share prompt and an
 * announcement banner, and shows exactly one of them per entry based on its type. Each section
 * gets its own click action: the share section requests share configuration through the supplied
 * view and logs a share-guide click, while the banner section records analytics and then navigates
 * with the entry's link fields. Both close icons report to one optional callback held by the
 * adapter, so the owner decides what closing does.
 */
package com.zx.a2_melvatec.ui.view.announcement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.banner.BannerListBean;

import app.base.BaseView;

import app.analytics.AnalyticsManager;

import app.util.CommonUtils;
import app.util.EventTracker;
import app.util.JumpHelper;

import java.util.List;

public class AdBannerAdapterV2 extends BaseBannerAdapter<BannerListBean> {

    private Context mContext;
    private OnCloseCallback closeCallback;

    private List<BannerListBean> mDatas;
    private BaseView abView;

    public AdBannerAdapterV2(List<BannerListBean> datas, Context context, OnCloseCallback closeCallback, BaseView abView) {
        super(datas);
        mContext = context;
        this.closeCallback = closeCallback;
        this.abView = abView;
    }

    @Override
    public View getView(Context mContext) {
        return LayoutInflater.from(mContext).inflate(R.layout.ad_banner_item_layout_v2, null);
    }

    @Override
    public void setItem(View itemView, final BannerListBean data) {
        TextView bannerContentTv = itemView.findViewById(R.id.ad_banner_content_tv);
        TextView shareContentTv = itemView.findViewById(R.id.ad_share_content_tv);
        View llShare = itemView.findViewById(R.id.ll_share);
        View llAdBanner = itemView.findViewById(R.id.ll_ad_banner);
        View closeShareImg = itemView.findViewById(R.id.iv_close_share);
        View closeBannerImg = itemView.findViewById(R.id.iv_close_banner);
        // 类型 100 为分享
        if (data.getType() == 100) {
            // 分享
            llAdBanner.setVisibility(View.GONE);
            // Type 100 is the only value that selects the share section, and any other value falls
            // through to the banner; both visibilities are set on every bind so exactly one
            // section shows whatever the layout's defaults are.
            llShare.setVisibility(View.VISIBLE);
            shareContentTv.setText(data.getContent());
            llShare.setOnClickListener(view -> {
                // 分享点击
                CommonUtils.requestShareConfig(mContext, abView, 2);
                EventTracker.trackShareGuideClick();
            });
        } else {
            llAdBanner.setVisibility(View.VISIBLE);
            llShare.setVisibility(View.GONE);
            bannerContentTv.setText(data.getContent());
            llAdBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 公告点击事件
                    AnalyticsManager analytics = AnalyticsManager.Holder.INSTANCE;
                    String eventId = "APP_JiaSu_Notice_Click";
                    String name = "加速页顶部公告";
                    analytics.init(mContext, eventId, name);
                    // After the fixed notice event, init is called again with the entry's
                    // click-tracking value as both arguments, before the jump.
                    analytics.init(mContext, data.getClickTracking(), data.getClickTracking());
                    JumpHelper.jumpByType(mContext, data.getUrl(), data.getJumpType(), data.getOriginalId(), data.getInnerLink(), data.getIsWithUid());
                }
            });
        }
        // One listener serves both close icons; with no callback supplied, tapping either icon
        // does nothing.
        View.OnClickListener listener = view -> {
            if (closeCallback != null) {
                closeCallback.onClose();
            }
        };
        closeShareImg.setOnClickListener(listener);
        closeBannerImg.setOnClickListener(listener);
    }


    public interface OnCloseCallback {
        void onClose();
    }
}
