package util;

import android.content.Context;
import android.content.Intent;

import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.configversion.ConfigVersionBean;
import com.zx.a2_melvatec.ui.main.dialog.QuestionnaireDialog;

import java.util.List;

import app.api.contract.QuestionContract;
import presenter.QuestionnairePresenter;

/**
 * The questionnaire after an acceleration: the dialogs (QuestionnaireDialog, EvaluationDialog)
 * are not screens with a presenter of their own, so their requests go through a
 * QuestionnairePresenter made for the dialog that asks.
 */
public class QuestionnaireManager {

    /** The question tags (GET /line/questionTags), answered to the view's showQuestionTags. */
    public static void loadQuestions(QuestionContract.QuestionView view) {
        presenter(view).questionTags();
    }

    /** One answer (POST /line/questionnaire): score, the ticked tags, their group, names and text. */
    public static void submitAnswers(QuestionContract.QuestionView view, int score, List<Integer> tagIds,
                                     String tagType, String question, String questionExplain) {
        presenter(view).submitAnswer(score, tagIds, tagType, question, questionExplain);
    }

    /**
     * When the person stops an acceleration that ran at least the app config's speedQuestionTime
     * (seconds; 0 asks never), the questionnaire asks how it went, with the time it ran.
     */
    public static void askAfterSession(Context context, long startTime) {
        ConfigVersionBean config = MelvaTecApplication.getAppComponent().getDataManager().getAppConfig();
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        if (config == null || config.getSpeedQuestionTime() <= 0 || startTime <= 0 || seconds < config.getSpeedQuestionTime()) {
            return;
        }
        Intent intent = new Intent(context, QuestionnaireDialog.class);
        intent.putExtra("hours", (int) (seconds / 3600));
        intent.putExtra("minute", (int) (seconds % 3600 / 60));
        intent.putExtra("second", (int) (seconds % 60));
        context.startActivity(intent);
    }

    private static QuestionnairePresenter presenter(QuestionContract.QuestionView view) {
        DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();
        QuestionnairePresenter presenter = new QuestionnairePresenter(dataManager);
        presenter.setView(view);
        return presenter;
    }
}
