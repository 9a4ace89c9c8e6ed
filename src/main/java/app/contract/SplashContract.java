/*
 * Minimal splash contract: the presenter loads, and the view shows the splash.
 */
package app.contract;

import app.session.SessionStore;

import app.base.BaseView;

public interface SplashContract {
    interface SplashView extends BaseView {
        void showSplash();
    }

    interface SplashPresenter extends SessionStore<SplashView> {
        void loadSplash();
    }
}
