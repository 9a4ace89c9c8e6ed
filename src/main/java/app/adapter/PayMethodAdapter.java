/*
 * Lists pay methods in a RecyclerView with a single check mark. checkedMap holds one Boolean per
 * position: setPayMethods copies the new list and marks every position false. A click reports the
 * position to the listener, then calls selectPosition, which clears every entry, marks the clicked
 * one and rebinds all rows so the mark moves.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.paymethod.PayMethod;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.PayMethodHolder> {
    public Context context;
    public List<PayMethod> payMethods;
    public HashMap<Integer, Boolean> checkedMap;
    public OnPayMethodClickListener listener;

    @SuppressLint("UseSparseArrays")
    public PayMethodAdapter(Context context) {
        this.context = context;
        checkedMap = new HashMap<>();
        payMethods = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull PayMethodHolder holder, int position) {
        final PayMethod payMethod = this.payMethods.get(position);
        holder.logoView.setImageResource(payMethod.getPayLogo());
        holder.nameView.setText(payMethod.getPayType());
        // The mark, or its absence, is set on every bind so a recycled holder never shows another
        // row's mark.
        if (checkedMap.get(position)) {
            holder.selectView.setImageResource(R.mipmap.select);
        } else {
            holder.selectView.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击项的位置
                final int adapterPosition = holder.getLayoutPosition();
                // The position is read from the holder when the click happens, not captured at
                // bind time, and the listener is called before the selection changes.
                listener.onPayMethodClick(holder.itemView, adapterPosition);
                checkedMap.put(adapterPosition, checkedMap.get(adapterPosition));
                selectPosition(adapterPosition);
            }
        });
    }

    @NonNull
    @Override
    public PayMethodHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View rootView = LayoutInflater.from(context).inflate(R.layout.item_pop_pay_layout, parent, false);
        final PayMethodHolder holder = new PayMethodHolder(rootView);
        return holder;
    }

    /**
     * Copies the items into the adapter's own list and resets the selection, but does not notify
     * the view, so the caller must refresh afterwards.
     */
    public void setPayMethods(List<PayMethod> payMethods) {
        this.payMethods.clear();
        this.payMethods.addAll(payMethods);
        checkedMap.clear();
        for (int i = 0; i < this.payMethods.size(); i++) {
            checkedMap.put(i, false);
        }
    }

    public void setListener(OnPayMethodClickListener listener) {
        this.listener = listener;
    }

    /**
     * A position not yet in the map is added as true, and notifyDataSetChanged rebinds every row
     * so the check marks are redrawn.
     */
    public final void selectPosition(int position) {
        //重置该map
        Iterator<Map.Entry<Integer, Boolean>> it = checkedMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Boolean> en = it.next();
            en.setValue(false);
        }
        checkedMap.put(position, true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return payMethods.size();
    }

    public class PayMethodHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView nameView;
        public ImageView selectView;

        public PayMethodHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.pop_pay_logo_iv);
            nameView = itemView.findViewById(R.id.pop_pay_name_tv);
            selectView = itemView.findViewById(R.id.pop_pay_select_tv);
        }
    }

    public interface OnPayMethodClickListener {
        void onPayMethodClick(View v, int position);
    }
}
