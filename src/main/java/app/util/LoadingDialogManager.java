/*
 * Shows one CommonLoadingDialog at a time and closes it automatically through the shared Handler
 * from BeanFactory. The dialog and the manager are static fields shared by every caller, and each
 * show call first dismisses any visible dialog and replaces it. dismissLoading closes the dialog
 * and clears every pending message on that Handler, which also cancels the auto-close timers. The
 * static dismiss helpers use the instance field directly, so getInstance must have run before
 * them.
 */
package app.util;

import android.content.Context;
import android.os.Handler;

import com.zx.a2_melvatec.ui.main.dialog.CommonLoadingDialog;

/**
 * 加载对话框管理器。
 * <p>
 * 负责展示/隐藏 CommonLoadingDialog 以及自动关闭计时。
 *
 * @see CommonLoadingDialog
 */
public class LoadingDialogManager {

    /**
     * The current dialog; the auto-close timers compare against this field to find out whether
     * their dialog is still the current one.
     */
    public static CommonLoadingDialog loadingDialog;
    public static LoadingDialogManager instance;

    /**
     * 获取单例实例
     */
    public static LoadingDialogManager getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (null == instance) {
            instance = new LoadingDialogManager();
        }
        return instance;
    }

    /**
     * 展示加载动画对话框，停留 10 秒后自动关闭。
     *
     * @param context Activity Context
     */
    public void showLoading(Context context) {
        // A dialog that is still showing is closed before it is replaced, so two loading dialogs
        // never stack.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new CommonLoadingDialog(context);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            // 10 秒后自动关闭
            CommonLoadingDialog shown = loadingDialog;
            BeanFactory.get(Handler.class).postDelayed(()->{
                // The timer closes only the dialog it was started for, so a newer dialog is not
                // closed by an older timer.
                if (loadingDialog == shown) {
                    instance.dismissLoading();
                }
            },10000);
        }
    }

    /**
     * 展示加载动画对话框，指定延迟时长。
     * <p>
     * 时长小于 10 秒时按 1 秒处理。
     * 通过 Handler.postDelayed 在延迟后自动关闭。
     *
     * @param context Activity Context
     * @param mill    对话框显示时长（毫秒）
     */
    public void showLoadingWithDelay(Context context, long mill) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new CommonLoadingDialog(context);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            CommonLoadingDialog shown = loadingDialog;
            BeanFactory.get(Handler.class).postDelayed(()->{
                if (loadingDialog == shown) {
                    instance.dismissLoading();
                }
            },mill >= 10000 ? mill : 1000);
        }
    }

    /**
     * 关闭加载动画对话框并移除所有 Handler 回调。
     */
    public void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The null token removes every callback and message on the shared Handler, including ones
        // posted by other users of that Handler.
        BeanFactory.get(Handler.class).removeCallbacksAndMessages(null);
    }

    // ==================== 静态工具方法 ====================

    /**
     * 通过单例关闭对话框并移除所有待处理回调。
     */
    public static void dismissDelayed() {
        // Both static helpers do the same as dismissLoading and need instance to be set already.
        instance.dismissLoading();
    }

    /**
     * 通过单例关闭对话框并移除所有待处理回调。
     */
    public static void dismissDefault() {
        instance.dismissLoading();
    }
}
