/*
 * Startup contract: the presenter adds nothing to its base, and the view reacts to agreement
 * acceptance, timeout and readiness.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;

/**
 * 启动业务契约 / MVP模式
 */
public interface SplashContract {

    interface SplashView extends BaseView {

        void onAgreementAccepted();

        void onSplashTimeout();

        void onStartupReady();
    }

    interface SplashPresenter extends SessionStore<SplashView> {

    }

}
