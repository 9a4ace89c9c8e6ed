/*
 * Wires the views of a MinePagerFragment layout into the fragment's fields, sends clicks on eight
 * of those views to its onViewClicked(View), and undoes all of it in unbind. The constructor looks
 * up each view by id under the given root and stores it on the target. The views that take clicks
 * are also kept in this object's own fields, so unbind can still detach their listeners after it
 * has cleared the fragment's references. unbind must run once, after the constructor; a second
 * call throws.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class MinePagerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a later
   * unbind call knows the bindings were already cleared.
   */
  public MinePagerFragment target;

  /**
   * Each of these View fields exists only so unbind can remove a click listener; most of the same
   * views are also stored on the target under their own field names.
   */
  public View mineLoginIconIvView;

  public View mineLoginIconTvView;

  public View openNowView;

  public View mineUuidView;

  public View scanView;

  public View wxSubView;

  public View wxSubLangView;

  /**
   * The only reference to the hot-question "more" view: it has a click handler but no fragment
   * field, so unbind can reach it only through here.
   */
  public View hotQuestionMoreView;

  @UiThread
  public MinePagerFragment_ViewBinding(final MinePagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.barRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_bar_list, "field 'barRecyclerView'", RecyclerView.class);
    target.hotReycleView = Utils.findRequiredViewAsType(source, R.id.mine_hothelp_list, "field 'hotReycleView'", RecyclerView.class);
    target.hotRl = Utils.findRequiredViewAsType(source, R.id.hot_Rl, "field 'hotRl'", RelativeLayout.class);
    View view;
    // A view that is both a field and a click target is looked up once and then cast, and that one
    // reference is reused for the listener and for the field unbind reads.
    view = Utils.findRequiredView(source, R.id.mine_login_icon_iv, "field 'mImageView' and method 'onViewClicked'");
    target.mImageView = Utils.castView(view, R.id.mine_login_icon_iv, "field 'mImageView'", ImageView.class);
    mineLoginIconIvView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches the fragment once. Every handler here passes the
    // clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipContentTv = Utils.findRequiredViewAsType(source, R.id.vip_content_tv, "field 'vipContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_login_icon_tv, "field 'mTextView' and method 'onViewClicked'");
    target.mTextView = Utils.castView(view, R.id.mine_login_icon_tv, "field 'mTextView'", TextView.class);
    mineLoginIconTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.freeVipLogo = Utils.findRequiredViewAsType(source, R.id.free_vip_logo, "field 'freeVipLogo'", ImageView.class);
    target.svipLogo = Utils.findRequiredViewAsType(source, R.id.svip_logo, "field 'svipLogo'", ImageView.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_now, "field 'openNow' and method 'onViewClicked'");
    target.openNow = Utils.castView(view, R.id.open_now, "field 'openNow'", TextView.class);
    openNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_uuid_tv, "field 'mineUuidTv' and method 'onViewClicked'");
    target.mineUuidTv = Utils.castView(view, R.id.mine_uuid_tv, "field 'mineUuidTv'", TextView.class);
    mineUuidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registerPopTv = Utils.findRequiredViewAsType(source, R.id.register_pop_tv, "field 'registerPopTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scan, "field 'Saan' and method 'onViewClicked'");
    target.Saan = Utils.castView(view, R.id.scan, "field 'Saan'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.giftMemberIv = Utils.findRequiredViewAsType(source, R.id.gift_member_iv, "field 'giftMemberIv'", ImageView.class);
    target.middleRl = Utils.findRequiredViewAsType(source, R.id.middle_rl, "field 'middleRl'", RelativeLayout.class);
    target.unityAdview = Utils.findRequiredViewAsType(source, R.id.unity_adview, "field 'unityAdview'", RelativeLayout.class);
    target.adRl = Utils.findRequiredViewAsType(source, R.id.ad_rl, "field 'adRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.wx_sub, "field 'wxSubTv' and method 'onViewClicked'");
    target.wxSubTv = Utils.castView(view, R.id.wx_sub, "field 'wxSubTv'", TextView.class);
    wxSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_sub_lang, "field 'wxSubTvLang' and method 'onViewClicked'");
    target.wxSubTvLang = Utils.castView(view, R.id.wx_sub_lang, "field 'wxSubTvLang'", TextView.class);
    wxSubLangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wxSubLl = Utils.findRequiredViewAsType(source, R.id.wx_sub_ll, "field 'wxSubLl'", LinearLayout.class);
    target.wxSubLlLang = Utils.findRequiredViewAsType(source, R.id.wx_sub_ll_lang, "field 'wxSubLlLang'", LinearLayout.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", ImageView.class);
    // Click target only: no cast and no fragment field.
    view = Utils.findRequiredView(source, R.id.hot_question_more_tv, "method 'onViewClicked'");
    hotQuestionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePagerFragment target = this.target;
    // Guards against a second unbind, because target is nulled on the very next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the view tree be freed while the fragment instance
    // lives on.
    target.barRecyclerView = null;
    target.hotReycleView = null;
    target.hotRl = null;
    target.mImageView = null;
    target.vipContentTv = null;
    target.mTextView = null;
    target.freeVipLogo = null;
    target.svipLogo = null;
    target.days = null;
    target.openNow = null;
    target.mineUuidTv = null;
    target.registerPopTv = null;
    target.Saan = null;
    target.giftMemberIv = null;
    target.middleRl = null;
    target.unityAdview = null;
    target.adRl = null;
    target.wxSubTv = null;
    target.wxSubTvLang = null;
    target.wxSubLl = null;
    target.wxSubLlLang = null;
    target.placeholder = null;

    // Each anonymous listener captures the fragment, so removing the listeners drops the views'
    // references back to it.
    mineLoginIconIvView.setOnClickListener(null);
    mineLoginIconIvView = null;
    mineLoginIconTvView.setOnClickListener(null);
    mineLoginIconTvView = null;
    openNowView.setOnClickListener(null);
    openNowView = null;
    mineUuidView.setOnClickListener(null);
    mineUuidView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    wxSubView.setOnClickListener(null);
    wxSubView = null;
    wxSubLangView.setOnClickListener(null);
    wxSubLangView = null;
    hotQuestionMoreView.setOnClickListener(null);
    hotQuestionMoreView = null;
  }
}
