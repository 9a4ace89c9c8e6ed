/*
 * Looks up the activity's countdown text, completion layout, web container and error layout by id
 * and stores them in the activity's fields. It then routes clicks on three more views to the
 * activity's onViewClicked through debouncing listeners. The clickable views are kept in this
 * object so that unbind can later detach their listeners. Binding happens once in the constructor,
 * and unbind undoes it once.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class MinGameAgentWebActivity_ViewBinding implements Unbinder {
	public MinGameAgentWebActivity target;

	public View onToMainView;

	public View onToBackView;

	public View backView;

	@UiThread
	public MinGameAgentWebActivity_ViewBinding(MinGameAgentWebActivity target) {
		// Binds against the window's decor view, so every id must exist somewhere in the
		// activity's content; findRequiredView throws if a required view is missing.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MinGameAgentWebActivity_ViewBinding(final MinGameAgentWebActivity target, View source) {
		this.target = target;

		View view;
		target.mTvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mTvCountdown'", TextView.class);
		target.mCompleted = Utils.findRequiredViewAsType(source, R.id.ll_completed, "field 'mCompleted'", LinearLayout.class);
		target.mArticleDetailWebView = Utils.findRequiredViewAsType(source, R.id.agentweb_view_fl, "field 'mArticleDetailWebView'", FrameLayout.class);
		target.error404 = Utils.findRequiredViewAsType(source, R.id.error_404, "field 'error404'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.onToMain, "method 'onViewClicked'");
		onToMainView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.onToBack, "method 'onViewClicked'");
		onToBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MinGameAgentWebActivity target = this.target;
		// The first unbind nulls target, so a second unbind is rejected with an exception.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvCountdown = null;
		target.mCompleted = null;
		target.mArticleDetailWebView = null;
		target.error404 = null;

		// Listeners are removed before the references are dropped, so the views no longer hold
		// callbacks into the activity.
		onToMainView.setOnClickListener(null);
		onToMainView = null;
		onToBackView.setOnClickListener(null);
		onToBackView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
