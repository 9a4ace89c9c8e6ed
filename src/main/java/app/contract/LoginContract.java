package app.contract;

import app.session.SessionStore;

import app.base.BaseView;

/**
 * 登录页面契约接口，用于规范登录页面的视图和业务逻辑
 */
public interface LoginContract {

    /**
     * 登录页面的视图接口，继承自BaseView
     */
    interface LoginView extends BaseView {
        /**
         * 显示错误信息的方法
         * @param message 错误信息内容
         */
        void showError(String message);
    }

    /**
     * 登录页面的业务逻辑接口，继承自SessionStore
     */
    interface LoginPresenter extends SessionStore<LoginView> {
        /**
         * 执行用户登录操作的方法
         * @param username 用户名
         * @param password 密码
         */
        void login(String username, String password);
    }
}
