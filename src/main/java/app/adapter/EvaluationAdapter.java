/*
 * Binds question tags into a list, showing each tag's name on a blue gradient background when its
 * status is 1 and on a block background otherwise.
 */
package app.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.question.QuestionTagsBean;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.EvaluationItemViewHolder;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class EvaluationAdapter extends BaseQuickAdapter<QuestionTagsBean.TagsBean, EvaluationItemViewHolder> {
    public Context context;

    public EvaluationAdapter(int layoutResId, @Nullable List<QuestionTagsBean.TagsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(EvaluationItemViewHolder helper, QuestionTagsBean.TagsBean item) {
        // Any status other than 1 gets the unselected background. Both branches set a background,
        // so a reused row never keeps the old one.
        if (item.getStatus() == 1) {
            helper.setBackgroundRes(R.id.evaluation_item_ll, R.drawable.bg_conner_login_gradient_blue);
        } else {
            helper.setBackgroundRes(R.id.evaluation_item_ll, R.drawable.bg_circle_questionscenes_block);
        }
        helper.setText(R.id.evaluation_item_content, item.getName());
    }
}
