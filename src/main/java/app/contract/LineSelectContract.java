/*
 * Pairs the line-selection screen's view callbacks with its presenter, whose SessionStore type
 * parameter ties it to LineSelectView. The view covers lines, the default line, ads, speed and
 * loading states; the presenter loads these and the VIP info.
 */
package app.contract;

import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.lineconfig.LineConfigRequeset;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.speedwaitconfig.SpeedWaitConfigBean;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionStore;

import app.base.BaseView;

/**
 * 线路选择功能的契约接口
 */
public interface LineSelectContract {

    /**
     * 线路选择的视图接口，继承自BaseView
     */
    interface LineSelectView extends BaseView {
        void showAd(AdBean bannerAdBean);
        void showEmpty();
        void hideEmpty();
        void showLineList(SocksDefaultListBean socksDefaultListBean);
        void showDefaultLine(DefaultlineBean defaultlineBean);
        void showSpeed(int time);
        void refreshList();
        void showLoading();
        void hideLoading();
        void setSpeedEnabled(boolean enable);
        void showSpeedConfig(SpeedWaitConfigBean speedWaitConfigBean);
    }

    /**
     * 线路选择的展示器接口，继承自SessionStore
     */
    interface LineSelectPresenter extends SessionStore<LineSelectView> {
        /**
         * selectProductLineId is a boxed Integer, so callers may pass null; the line list and the
         * line-id list are passed separately.
         */
        void loadLines(Integer selectProductLineId,
                       String selectPackId,
                       String selectLineId,
                       List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lines,
                       ArrayList<LineConfigRequeset.LineIds>  lineIds);
        void defaultLine();
        void loadAd(String position);
        void loadSpeedWait();
        void refreshLines();
        void refreshSpeed();
        void loadSpeedConfig();
        void loadAdsConfig();
        /**
         * Same token and user id pair as VipPresenter.getVipInfo.
         */
        void getVipInfo(String token,String userId);
        void loadVipState();
    }
}
