package app.contract;

import com.zx.a2_melvatec.core.bean.banner.BannerListBean;
import com.zx.a2_melvatec.core.bean.vipbottomnotice.VipBottomNoticeBean;

import java.util.List;

import app.session.SessionStore;

import app.base.BaseView;

/**
 * 首页契约接口，用于规范首页的视图和业务逻辑
 */
public interface HomeContract {
    

    /**
     * 首页的视图接口，继承自BaseView
     */
    interface HomeView extends BaseView {
        /** 显示内容的方法 */
    void showContent();
        /** 显示空状态的方法 */
    void showEmpty();

        /** 显示VIP底部通知的方法 */
    void showVipNotice(VipBottomNoticeBean vipBottomNoticeBean);

        /** 显示页面标题的方法 */
    void showTitle(String titel);

        /** 显示轮播图的方法 */
    void showBanners(List<BannerListBean> bannerLists);

        /** 显示轮播图加载错误的方法 */
    void showLoadError();

        /** 隐藏轮播图的方法 */
    void hideBanner();

        /** 显示轮播图空状态的方法 */
    void showBannerEmpty();
    /** 隐藏通知的方法 */
    void hideNotice();
    /** 显示通知的方法 */
    void showNotice();
    }

    /**
     * 首页的业务逻辑接口，继承自SessionStore
     */
    interface HomePresenter extends SessionStore<HomeView> {
        /** 加载数据的方法 */
    void loadData();
        /** 加载轮播图列表的方法 */
    void loadBannerList();

        /** 保存凭证的方法 */
    void saveCredentials(String account, String password);
    /** 选择标签页的方法 */
    void selectTab(int position);
        /** 获取VIP底部通知的方法 */
    void getVipBottomNotice();
    /** 检查状态的方法 */
    void checkState();

    }

}
