/*
 * Connects a MineItemHolder to its row views. The constructor looks up three required views by id
 * and stores them in the holder's fields, and unbind later clears those fields and the holder
 * reference. Each instance can be unbound only once.
 */
package com.zx.a2_melvatec.ui.main.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zx.a2_melvatec.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class MineItemHolder_ViewBinding implements Unbinder {
  public MineItemHolder holder;

  @UiThread
  public MineItemHolder_ViewBinding(MineItemHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view
    // found there has another class.
    holder.mineItemIconIV = Utils.findRequiredViewAsType(source, R.id.mine_item_icon, "field 'mineItemIconIV'", ImageView.class);
    holder.mineItemMsgCountTv = Utils.findRequiredViewAsType(source, R.id.mine_item_msg_count, "field 'mineItemMsgCountTv'", TextView.class);
    holder.mineItemContentIV = Utils.findRequiredViewAsType(source, R.id.mine_item_content, "field 'mineItemContentIV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineItemHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mineItemIconIV = null;
    holder.mineItemMsgCountTv = null;
    holder.mineItemContentIV = null;
  }
}
