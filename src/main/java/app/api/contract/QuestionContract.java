/*
 * The presenter loads question tags and submits an answer for one tag with a list of question ids,
 * a region, a reason and a url. The view either shows tags or an empty state.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.question.QuestionTagsBean;

import java.util.List;

/**
 * 问题反馈
 */
public interface QuestionContract {
    interface QuestionView extends BaseView {
        void showQuestionTags(List<QuestionTagsBean> questionTagsBean);

        void onQuestionsEmpty();
    }

    interface QuestionPresenter extends SessionStore<QuestionView> {
        void questionTags();
        //提交答案
        void submitAnswer(int tagId, List<Integer> qusetionId, String region, String reason, String url);
    }

}
