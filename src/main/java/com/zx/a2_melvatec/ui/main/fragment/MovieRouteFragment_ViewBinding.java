/*
 * Fills MovieRouteFragment's one list field from the layout by id and clears it in unbind, which
 * throws if the bindings were already cleared.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

public class MovieRouteFragment_ViewBinding implements Unbinder {
  public MovieRouteFragment target;

  @UiThread
  public MovieRouteFragment_ViewBinding(MovieRouteFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView.
    target.mMovieRecyclerview = Utils.findRequiredViewAsType(source, R.id.movie_recyclerview, "field 'mMovieRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieRouteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMovieRecyclerview = null;
  }
}
