package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.a2_melvatec.core.bean.pickcountry.PyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that groups entries by the first letter of their pinyin: a header row goes before
 * each run of entries with a new letter (entries whose pinyin does not start with a letter go
 * under "#"). Subclasses make and fill the two kinds of rows.
 */
public abstract class SectionAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /** A header row: the letter of the entries under it. */
    public static class Header {
        public final String letter;

        public Header(String letter) {
            this.letter = letter;
        }
    }

    /** Rows in order: Header objects and PyEntity entries. */
    private final List<Object> rows = new ArrayList<>();

    public SectionAdapter(List<? extends PyEntity> entities) {
        buildRows(entities);
    }

    private void buildRows(List<? extends PyEntity> entities) {
        rows.clear();
        String last = null;
        for (PyEntity entity : entities) {
            String letter = letterOf(entity);
            if (!letter.equalsIgnoreCase(last)) {
                rows.add(new Header(letter));
                last = letter;
            }
            rows.add(entity);
        }
    }

    private static String letterOf(PyEntity entity) {
        String pinyin = entity.getPinyin();
        if (pinyin.isEmpty() || !Character.isLetter(pinyin.charAt(0))) {
            return "#";
        }
        return pinyin.substring(0, 1);
    }

    /** Shows a new list of entries. */
    public void updateData(List<? extends PyEntity> entities) {
        buildRows(entities);
        notifyDataSetChanged();
    }

    /** The position of the header of a letter (any case), or -1 when no entry has it. */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            if (row instanceof Header && ((Header) row).letter.equalsIgnoreCase(letter)) {
                return i;
            }
        }
        return -1;
    }

    public abstract VH createHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindHeader(VH holder, Header header, int position);

    public abstract void bindItem(VH holder, PyEntity entity, int position);

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof Header ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? createHeaderViewHolder(parent, viewType) : createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Object row = rows.get(position);
        if (row instanceof Header) {
            bindHeader(holder, (Header) row, position);
        } else {
            bindItem(holder, (PyEntity) row, position);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
