/*
 * Runs the questionnaire screen's two requests through DataManager and reports to a
 * QuestionContract.QuestionView: questionTags loads the tag list and submitAnswer posts a scored
 * answer. Both switch schedulers through ThreadTransformer, register with addDisposable, and reach
 * the view only from ApiObserver.onNext on success.
 */
package presenter;

import com.google.gson.reflect.TypeToken;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseResponse;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.question.QuestionTagsBean;
import com.zx.a2_melvatec.core.bean.question.QuestionnaireRequestBean;

import java.lang.reflect.Type;
import java.util.List;

import app.analytics.ApiObserver;
import app.api.contract.QuestionContract;
import app.session.BasePresenter;
import app.util.BeanFactory;
import app.util.ResponseTransformers;
import io.reactivex.disposables.Disposable;
import javax.inject.Inject;

public class QuestionnairePresenter extends BasePresenter<QuestionContract.QuestionView> implements QuestionContract.QuestionPresenter {
    public DataManager dataManager;

    @Inject
    public QuestionnairePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void questionTags() {
        // The anonymous TypeToken subclass keeps the full List<QuestionTagsBean> type at runtime,
        // which a plain class literal would lose, so parseJson can build typed elements.
        Type type = new TypeToken<List<QuestionTagsBean>>() {
        }.getType();
        // parseJson turns the raw response into the list before the observer, which also gets the
        // view and the reviceerror string resource.
        addDisposable(
                (Disposable) ThreadTransformer.applySchedulers(dataManager.questionTags())
                        .compose(response -> ResponseTransformers.parseJson(type, response))
                        .subscribeWith(new ApiObserver<List<QuestionTagsBean>>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                            @Override
                            public void onNext(List<QuestionTagsBean> questionTagsBeans) {
                                view.showQuestionTags(questionTagsBeans);
                            }
                        })
        );
    }

    @Override
    public void submitAnswer(int score,List<Integer> questionTagIds, String tagType, String question, String questionExplain) {
        QuestionnaireRequestBean requestBean = BeanFactory.get(QuestionnaireRequestBean.class);
        requestBean.setScore(score);
        requestBean.setTagType(tagType);
        requestBean.setQuestionTagIds(questionTagIds);
        requestBean.setQuestion(question);
        requestBean.setQuestionExplain(questionExplain);
        // The line ID is not a parameter; it is read from the DefaultlineBean that BeanFactory.get
        // returns.
        DefaultlineBean defaultlineBean = BeanFactory.get(DefaultlineBean.class);
        requestBean.setLineId(defaultlineBean.getLineId());
        // No conversion step here: the observer receives the BaseResponse as the service returns
        // it.
        addDisposable(
                (Disposable) ThreadTransformer.applySchedulers(dataManager.questionnaire(requestBean))
                        .subscribeWith(new ApiObserver<BaseResponse>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                            @Override
                            public void onNext(BaseResponse response) {
                                // Any successful reply calls onQuestionsEmpty; the response body
                                // is not inspected.
                                view.onQuestionsEmpty();
                            }
                        })
        );
    }
}
