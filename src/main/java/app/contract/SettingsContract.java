/*
 * The settings view shows and dismisses a dialog; the presenter adds nothing to SessionStore
 * beyond binding it to SettingsView.
 */
package app.contract;

import app.session.SessionStore;

import app.base.BaseView;

/**
 * 设置页面的契约类，定义了视图和展示器的接口
 */
public interface SettingsContract {

    /**
     * 设置页面的视图接口，继承自BaseView
     */
    interface SettingsView extends BaseView {
        void showDialog();
        void dismissDialog();
    }

    /**
     * 设置页面的展示器接口，继承自SessionStore
     */
    interface SettingsPresenter extends SessionStore<SettingsView> {

    }
}
