/*
 * Feedback dialog where the user toggles problem tags in a three-column grid, optionally types
 * text, and submits the selected tag ids and names through QuestionnaireManager. initView builds
 * the grid around an initially empty tagList, shows the loading dialog and requests the questions.
 * The QuestionView callback showQuestionTags then picks one tag group by net mode and hands that
 * same list to the adapter. As a result, tag clicks change the very TagsBean objects that
 * onViewClicked reads at submit time. Most of the other view and request callbacks have empty
 * bodies.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.base.dialog.BaseDialog;
import com.zx.a2_melvatec.core.bean.question.QuestionTagsBean;
import com.zx.a2_melvatec.core.bean.question.QuestionnaireSubmission;
import com.zx.a2_melvatec.core.http.exception.ServerException;
import com.zx.a2_melvatec.core.http.exception.TokenInvalidationException;

import app.adapter.EvaluationAdapter;
import app.api.contract.QuestionContract;
import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.LoadingDialogManager;
import util.QuestionnaireManager;

import app.base.BaseView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class EvaluationDialog extends BaseDialog implements BaseView, QuestionContract.QuestionView {


    @BindView(R.id.evaluation_select_list)
    public RecyclerView mEvaluationSelectListRV;
    @BindView(R.id.evaluation_speed_app)
    public TextView mEvaluationSpeedApp;
    @BindView(R.id.commit)
    public Button commit;
    @BindView(R.id.edit)
    public EditText edit;

    /**
     * Starts empty so the adapter built in initView has a list before tags arrive;
     * showQuestionTags replaces the reference rather than filling this list.
     */
    public List<QuestionTagsBean.TagsBean> tagList = new ArrayList<>();//问题标签
    public EvaluationAdapter adapter;
    /**
     * Set only in showQuestionTags, to "video_question" or "game_question"; it is passed to
     * submitAnswers, so a submit before tags arrive sends null.
     */
    public String questionType;
    public List<QuestionTagsBean> questionTags;

    private void onTagItemClick(BaseQuickAdapter adapter, View view, int pos) {
        toggleTagStatus(adapter, view, pos);
    }

    @Override
    public void showQuestionTags(List<QuestionTagsBean> questionTags) {
        this.questionTags = questionTags;

        // Net mode "2" selects the video tag group and any other value selects the game group. The
        // first group whose type matches wins. If none matches, tagList and the adapter keep their
        // previous data.
        if ("2".equals(MelvaTecApplication.getAppComponent().getDataManager().getNetMode())) {
            questionType = "video_question";
        } else {
            questionType = "game_question";
        }

        for (QuestionTagsBean questionTag : questionTags) {
            if (questionType.equals(questionTag.getType())) {
                tagList = questionTag.getTags();
                adapter.setNewData(tagList);
                break;
            }
        }
    }

    @Override
    public void initView(View view) {
        QuestionnaireSubmission questionnaireSubmission = BeanFactory.get(QuestionnaireSubmission.class);
        // The heading depends on the origin mode of the QuestionnaireSubmission bean shared
        // through BeanFactory, not on the net mode used to pick the tag group.
        if ("2".equals(questionnaireSubmission.getOrginMode())) {
            mEvaluationSpeedApp.setText(getResources().getString(R.string.speed_app));
        } else {
            mEvaluationSpeedApp.setText(getResources().getString(R.string.speed_game));
        }

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mEvaluationSelectListRV.setLayoutManager(manager);
        mEvaluationSelectListRV.setHasFixedSize(true);
        // The adapter receives the empty tagList here; real tags arrive later through setNewData
        // in showQuestionTags.
        adapter = new EvaluationAdapter(R.layout.item_evaluation_rv, tagList, this);
        // The clicked cell view is passed on so toggleTagStatus can repaint that exact cell.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            onTagItemClick(adapter, view1, position);
        });
        mEvaluationSelectListRV.setAdapter(adapter);
        // Loading is shown before the questions request starts.
        LoadingDialogManager.getInstance().showLoading(this);
        registerEventBus();
    }

    @Override
    public void showLoading() {
    }

    /**
     * Closes the dialog; the overridden onQuestionsEmpty below has an empty body and does not call
     * it.
     */
    public void onEmpty() {
        finish();
    }

    /**
     * 切换标签状态
     */
    public final void toggleTagStatus(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on the item root layout toggle. The bean's status and the cell background
        // change together: status 1 becomes 0 with bg_circle_questionscenes_block, and any other
        // status becomes 1 with bg_circle_question_block.
        int id = view.getId();
        if (id == R.id.evaluation_item_ll) {
            List data = adapter.getData();
            if (((QuestionTagsBean.TagsBean) data.get(position)).getStatus() == 1) {
                view.setBackground(getResources().getDrawable(R.drawable.bg_circle_questionscenes_block));
                ((QuestionTagsBean.TagsBean) data.get(position)).setStatus(0);
            } else {
                view.setBackground(getResources().getDrawable(R.drawable.bg_circle_question_block));
                ((QuestionTagsBean.TagsBean) data.get(position)).setStatus(1);
            }
        }
    }

    /**
     * Requests the questionnaire data with this dialog as the receiving view; called from
     * initView.
     */
    public final void registerEventBus() {
        QuestionnaireManager.loadQuestions(this);
    }

    @OnClick({R.id.commit, R.id.normal_dialog_cancel_iv})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Any click that is not commit either closes the dialog on the cancel icon or does
        // nothing.
        if (id != R.id.commit) {
            if (id == R.id.normal_dialog_cancel_iv) {
                finish();
            }
            return;
        }
        // Every tag with a nonzero status counts as selected. For example, selected tags with ids
        // 4 and 9 and names A and B give [4, 9] and "A,B," with a trailing comma. With none
        // selected, the result is an empty list and "".
        ArrayList<Integer> checkList = new ArrayList<>();
        String questionsName = "";
        for (QuestionTagsBean.TagsBean tagsBean : tagList) {
            if (tagsBean.getStatus() != 0) {
                checkList.add(tagsBean.getId());
                questionsName += tagsBean.getName() + ",";
            }
        }
        LoadingDialogManager.getInstance().showLoading(this);
        // The toast is shown right after the submit request starts, not when a result arrives.
        QuestionnaireManager.submitAnswers(this, 1, checkList, questionType, questionsName, edit.getText().toString());
        CommonUtils.runToastOnUi(this, "感谢您的反馈!");
    }

    @Override
    public void onQuestionsEmpty() {

    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onSuccess(String body) {

    }

    @Override
    public void handleServerException(ServerException e) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void handleTokenInvalidation(TokenInvalidationException e) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * 获取当前Dialog的布局文件ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_dialog_layout;
    }
}
