package app.contract;

import app.session.SessionStore;

import app.base.BaseView;

/**
 * 广告页面契约类，定义了视图接口和Presenter接口
 */
public interface AdContract {

    /**
     * 广告页面View接口，继承自BaseView
     */
    interface AdView extends BaseView {
    }

    /**
     * 广告页面Presenter接口，继承自SessionStore
     */
    interface AdPresenter extends SessionStore<AdView> {
    }
}
