/*
 * Looks up the three child views of a country row once, when the holder is made, so binding needs
 * no repeated findViewById calls.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zx.a2_melvatec.R;

/**
 * Row of the country picker: the country's flag, name and calling code.
 */
public class CountryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView flagView;
    public final TextView nameView;
    public final TextView codeView;

    public CountryViewHolder(View itemView) {
        super(itemView);
        // Each lookup gives null if the row layout lacks that id.
        flagView = itemView.findViewById(R.id.iv_flag);
        nameView = itemView.findViewById(R.id.tv_name);
        codeView = itemView.findViewById(R.id.tv_code);
    }
}
