/*
 * Assigns the four view fields of a ThemeItemHolder from a row view and releases them in unbind,
 * keeping the holder reference as the marker that the bindings are live.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ThemeItemHolder_ViewBinding implements Unbinder {
  public ThemeItemHolder holder;

  @UiThread
  public ThemeItemHolder_ViewBinding(ThemeItemHolder holder, View source) {
    this.holder = holder;

    // The ids must match the layout exactly, including thmem_name_tv and thmem_startup_tv, and
    // each lookup throws, naming its field, if the id is absent or the view has a different class.
    holder.themeBackIv = Utils.findRequiredViewAsType(source, R.id.theme_back_iv, "field 'themeBackIv'", ImageView.class);
    holder.themeNameTv = Utils.findRequiredViewAsType(source, R.id.thmem_name_tv, "field 'themeNameTv'", TextView.class);
    holder.thmemStartupTv = Utils.findRequiredViewAsType(source, R.id.thmem_startup_tv, "field 'thmemStartupTv'", TextView.class);
    holder.themeBackRl = Utils.findRequiredViewAsType(source, R.id.theme_back_rl, "field 'themeBackRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first makes any later unbind call fail at once.
    this.holder = null;

    holder.themeBackIv = null;
    holder.themeNameTv = null;
    holder.thmemStartupTv = null;
    holder.themeBackRl = null;
  }
}
