/*
 * The sidebar view receives loading, list, error, tab and hot-help updates; the presenter
 * refreshes, fetches the bar list and fetches hot help.
 */
package app.contract;

import com.zx.a2_melvatec.core.bean.hotHelp.HotHelpBean;
import com.zx.a2_melvatec.core.bean.sidebar.SidebarBean;

import java.util.List;

import app.session.SessionStore;

import app.base.BaseView;

/**
 * 侧边栏功能的契约接口
 */
public interface SidebarContract {

    /**
     * 侧边栏的视图接口，继承自BaseView
     */
    interface SidebarView extends BaseView {
        void showSidebarLoading();
        void showSidebar(List<SidebarBean> list);
        void hideSidebarLoading();
        void showError();
        void showTab(int position);
        void hideContent();
        void showHotHelp(List<HotHelpBean> list);
    }

    /**
     * 侧边栏的展示器接口，继承自SessionStore
     */
    interface SidebarPresenter extends SessionStore<SidebarView> {
        void refresh();
        void getBarList();
        /**
         * Hot help needs a token passed in, while getBarList takes no arguments.
         */
        void getHotHelp(String token);
    }
}
