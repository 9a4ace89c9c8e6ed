/*
 * Settings contract whose presenter loads settings and whose view is told when settings are saved.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;

/**
 * 设置模块契约
 */
public interface SettingsContract {
    interface SettingsView extends BaseView {
        void onSettingsSaved();
    }

    interface SettingsPresenter extends SessionStore<SettingsView> {
        // 加载设置
        void loadSettings();
    }
}
