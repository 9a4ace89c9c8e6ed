/*
 * Binds and later releases the poster image view of a PosterViewHolder: the constructor does one
 * required lookup and unbind drops it.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class PosterViewHolder_ViewBinding implements Unbinder {
  public PosterViewHolder holder;

  @UiThread
  public PosterViewHolder_ViewBinding(PosterViewHolder holder, View source) {
    this.holder = holder;

    holder.mItemPosterIv = Utils.findRequiredViewAsType(source, R.id.item_poster_iv, "field 'mItemPosterIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null holder means unbind already ran, so a repeated call throws rather than silently doing
    // nothing.
    PosterViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mItemPosterIv = null;
  }
}
