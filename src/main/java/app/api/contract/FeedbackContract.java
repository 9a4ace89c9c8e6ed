/*
 * Feedback contract: the presenter submits contact details, a type, the text and an app version in
 * one call, and the view hears only that the submission finished.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;

/**
 * 反馈模块契约 - MVP模式
 */
public interface FeedbackContract {

    /**
     * 反馈 View 接口
     */
    interface FeedbackView extends BaseView {

        void onFeedbackSubmitted();
    }

    /**
     * 反馈 Presenter 接口
     */
    interface FeedbackPresenter extends SessionStore<FeedbackView> {

        /**
         * 提交反馈
         */
        void submitFeedback(String phoneNumber, String wechat, String email,
                            String type, String content, String version);
    }
}
