package app.contract;

import com.zx.a2_melvatec.core.bean.ad.AdBean;
import com.zx.a2_melvatec.core.bean.sidebar.MenuBean;

import app.session.SessionStore;

import app.base.BaseView;

/**
 * 主页面契约接口，用于规范主页面的视图和业务逻辑
 */
public interface MainContract {

    /** 主页面的视图接口，继承自BaseView */
    interface MainView extends BaseView {
        /** 显示广告的方法 */
        void showAd(AdBean adBean);
        /** 显示菜单的方法 */
        void showMenu(MenuBean menuBean);
        /** 显示/隐藏菜单栏的方法 */
        void setVisible(boolean visible);
        /** 切换到指定标签页的方法 */
        void showTab(int position);
        /** 显示加载中状态的方法 */
        void showLoading();
        /** 隐藏加载中状态的方法 */
        void hideLoading();

    }

    /** 主页面的业务逻辑接口，继承自SessionStore */
    interface MainPresenter extends SessionStore<MainView> {
        /** 加载广告的方法 */
        void loadAdConfig(String adType);
        /** 加载菜单列表的方法 */
        void loadMenuList();
        /** 刷新数据的方法 */
        void refresh();
    }
}
