/*
 * Declares the VIP screen's view and presenter, bound through SessionStore. It covers the default
 * line, line list, banners, bottom notice, ads and countdown, and overlaps LineSelectContract in
 * line loading and VIP info.
 */
package app.contract;

import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.banner.BannerListBean;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.lineconfig.LineConfigRequeset;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.core.bean.vipbottomnotice.VipBottomNoticeBean;

import java.util.ArrayList;
import java.util.List;

import app.session.SessionStore;

import app.base.BaseView;

public interface VipContract {

    interface VipView extends BaseView {
        void showAd(AdBean bannerAdBena);
        void showDefaultLine(DefaultlineBean defaultlineBean);
        /**
         * Takes no countdown data, unlike PaymentView.showCountdown.
         */
        void showCountdown();
        void showDefaultLoading();
        void hideLoading();
        void showError();

        void hideBanner();
        void showEmptyList();
        void showEmpty();
        void showVipNotice(VipBottomNoticeBean vipBottomNoticeBean);
        void showBanners(List<BannerListBean> bannerLists);
        void showLineList(SocksDefaultListBean socksDefaultListBean);

        void refreshList();
    }


    interface VipPresenter extends SessionStore<VipView> {

        void loadDefault();

        void selectTab(int position);

        void getVipInfo(String token,String userId);
        void loadVipNotice();

        /**
         * Same parameter shape as LineSelectPresenter.loadLines: a boxed Integer product line id,
         * two strings, a line list and an ArrayList of line ids.
         */
        void loadLineList(Integer selectProductLineId, String selectPackId, String selectLineId, List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> defaultList, ArrayList<LineConfigRequeset.LineIds> lineIds);


        void defaultLine();
        void selectLine(int position);
        void refreshLines();
        /**
         * Declared separately from loadVipNotice, so implementations provide both.
         */
        void getVipBottomNotice();


        void loadCountdown();
    }

}
