/*
 * Wires FaceVerifyActivity's views as its @BindView and @OnClick annotations declare. The
 * constructor looks up each id in the source view, failing if a required view is missing or of the
 * wrong type, and stores the view in the activity's matching field. The submit and finish views
 * are also kept here, with debouncing listeners that forward clicks to the activity's onClick.
 * unbind nulls every field and detaches both listeners, and it can run only once.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class FaceVerifyActivity_ViewBinding implements Unbinder {
  public FaceVerifyActivity target;

  public View submitButtonView;

  public View finishButtonView;

  @UiThread
  public FaceVerifyActivity_ViewBinding(FaceVerifyActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceVerifyActivity_ViewBinding(final FaceVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'mCommonToolbarTitleTv'", TextView.class);
    target.mCommonToolbarResetTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_reset_tv, "field 'mCommonToolbarResetTv'", TextView.class);
    target.mArticleDetailToolbar = Utils.findRequiredViewAsType(source, R.id.article_detail_toolbar, "field 'mArticleDetailToolbar'", Toolbar.class);
    target.mFaceverifyNameEt = Utils.findRequiredViewAsType(source, R.id.faceverify_name_et, "field 'mFaceverifyNameEt'", EditText.class);
    target.mFaceverifyIdEt = Utils.findRequiredViewAsType(source, R.id.faceverify_id_et, "field 'mFaceverifyIdEt'", EditText.class);
    // Each button is looked up once and used both as the field value and as the click target kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.faceverify_submit_tv, "field 'mFaceverifySubmitTv' and method 'onClick'");
    target.mFaceverifySubmitTv = Utils.castView(view, R.id.faceverify_submit_tv, "field 'mFaceverifySubmitTv'", TextView.class);
    submitButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap on submit reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.faceverify_finish_tv, "field 'mFaceverifyFinishTv' and method 'onClick'");
    target.mFaceverifyFinishTv = Utils.castView(view, R.id.faceverify_finish_tv, "field 'mFaceverifyFinishTv'", TextView.class);
    finishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFaceVerifyingRl = Utils.findRequiredViewAsType(source, R.id.face_verifying_rl, "field 'mFaceVerifyingRl'", LinearLayout.class);
    target.mFaceFinishRl = Utils.findRequiredViewAsType(source, R.id.face_finish_rl, "field 'mFaceFinishRl'", LinearLayout.class);
    target.authProtocolTv = Utils.findRequiredViewAsType(source, R.id.auth_protocol_tv, "field 'authProtocolTv'", TextView.class);
    target.fakeToast = Utils.findRequiredViewAsType(source, R.id.fake_toast, "field 'fakeToast'", TextView.class);
    target.mTvPageHead = Utils.findRequiredViewAsType(source, R.id.tv_page_head, "field 'mTvPageHead'", TextView.class);
    target.mTvBottomTitle = Utils.findRequiredViewAsType(source, R.id.tv_bottom_title, "field 'mTvBottomTitle'", TextView.class);
    target.mTvNoCNVerify = Utils.findRequiredViewAsType(source, R.id.tv_no_cn_verify, "field 'mTvNoCNVerify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceVerifyActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonToolbarTitleTv = null;
    target.mCommonToolbarResetTv = null;
    target.mArticleDetailToolbar = null;
    target.mFaceverifyNameEt = null;
    target.mFaceverifyIdEt = null;
    target.mFaceverifySubmitTv = null;
    target.mFaceverifyFinishTv = null;
    target.mFaceVerifyingRl = null;
    target.mFaceFinishRl = null;
    target.authProtocolTv = null;
    target.fakeToast = null;
    target.mTvPageHead = null;
    target.mTvBottomTitle = null;
    target.mTvNoCNVerify = null;

    // Removing the listeners drops the views' references to the activity.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    finishButtonView.setOnClickListener(null);
    finishButtonView = null;
  }
}
