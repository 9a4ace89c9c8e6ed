/*
 * Holder whose whole item view is a single TextView; passing any other kind of view fails at the
 * cast.
 */
package app.adapter2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能: 通用textViewHolder,Item为文本
 **/
public class TextViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
        textView= (TextView) itemView;
    }
}
