/*
 * Supplies a scrollable panel with a table of strings held as rows of cells; a cell of "true" or
 * "false" is drawn as an icon and any other value as text. setRows must provide the data before
 * the panel asks for counts, and the column count comes from the first row. Cells at the table's
 * outer edges get rounded corner backgrounds, and columns other than 0 get their own text colours.
 * Each holder picks its tag image from the saved language choice when it is created.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;

import java.util.List;

import app.device.LanguagePrefs;
import com.kelin.scrollablepanel.library.PanelAdapter;
import app.util.CommonUtils;

public class TableAdapter extends PanelAdapter {

    public Context context;
    public List<List<String>> rows;

    //列数
    @Override
    public int getColumnCount() {
        return rows.get(0).size();
    }

    //行数
    @Override
    public int getRowCount() {
        return rows.size();
    }

    //单元格视图类型
    @Override
    public int getItemViewType(int row, int column) {
        return 0;

    }

    //创建单元格
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int row) {
        // The context is taken from the parent here and used by onBindViewHolder for drawables and
        // colours, so binding relies on a holder having been created first.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_title, parent, false);
        return new TableCellHolder(view);
    }

    //绑定单元格
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int row, int column) {

        String value = rows.get(row).get(column);
        TableCellHolder tableCellHolder = ((TableCellHolder) holder);
        // Column 1 uses one pair of yes and no icons and every other column another pair; the text
        // is hidden while an icon shows, and the reverse.
        if ("true".equals(value) || "false".equals(value)) {
            tableCellHolder.text.setVisibility(View.GONE);
            tableCellHolder.icon.setVisibility(View.VISIBLE);
            if (column == 1) {
                //VIP
                if ("true".equals(value)) {
                    ((TableCellHolder) holder).icon.setImageDrawable(context.getDrawable(R.mipmap.pic_member_yes_vip));
                } else {
                    ((TableCellHolder) holder).icon.setImageDrawable(context.getDrawable(R.mipmap.pic_member_no_vip));
                }
            } else {
                //普通会员
                if ("true".equals(value)) {
                    ((TableCellHolder) holder).icon.setImageDrawable(context.getDrawable(R.mipmap.pic_member_yes_normal));
                } else {
                    ((TableCellHolder) holder).icon.setImageDrawable(context.getDrawable(R.mipmap.pic_member_no_normal));
                }
            }
        } else {
            tableCellHolder.text.setVisibility(View.VISIBLE);
            tableCellHolder.icon.setVisibility(View.GONE);
            tableCellHolder.text.setText(value);
        }

        // The background is cleared first because holders are recycled, then corners are set by
        // position. With four rows and three columns, (0,0) gets top-left, (3,0) bottom-left,
        // (0,1) the normal drawable, (0,2) top-right and (3,2) bottom-right; the other cells get
        // no background.
        tableCellHolder.rowLayout.setBackground(null);
        if (column == 0) {
            if (row == 0) {
                tableCellHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_table_top_left));
            } else if (row == (rows.size() - 1)) {
                tableCellHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_table_bottom_left));
            }
        } else if (column == 1) {
            if (row == 0) {
                tableCellHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_table_normal));
            }
            tableCellHolder.text.setTextColor(context.getColor(R.color.colorGoldNew));
        } else {
            tableCellHolder.text.setTextColor(context.getResources().getColor(R.color.colorTextMain));
            if (row == 0) {
                tableCellHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_table_top_right));
            } else if (row == (rows.size() - 1)) {
                tableCellHolder.rowLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_table_bottom_right));
            }
        }
    }

    /**
     * Keeps the given list itself and does not refresh the panel.
     */
    public void setRows(List<List<String>> rows) {
        this.rows = rows;
    }


    public static class TableCellHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public RelativeLayout rowLayout;
        public ImageView topTag;
        public ImageView icon;

        public TableCellHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.item_tv);
            rowLayout = itemView.findViewById(R.id.item_rl);
            topTag = itemView.findViewById(R.id.top_tag);
            icon = itemView.findViewById(R.id.item_iv);

            // Widens the cell to 100 dp on displays whose density exceeds 2.75.
            if (MelvaTecApplication.getInstance().getResources().getDisplayMetrics().density > 2.75) {
                ViewGroup.LayoutParams layoutParams = rowLayout.getLayoutParams();
                layoutParams.width = CommonUtils.dpToPx(100f);
                rowLayout.setLayoutParams(layoutParams);
            }
            // The language choice is read once per holder: -1 and 3 each select their own tag
            // image, and any other value selects the third, so holders created before a language
            // change keep their old tag.
            int languageSelect = LanguagePrefs.getInstance(MelvaTecApplication.instance).getLanguageSelect();
            if (languageSelect == -1) {
                topTag.setImageResource(R.mipmap.pic_member_right_tag2_e);
            } else if (languageSelect == 3) {
                topTag.setImageResource(R.mipmap.pic_member_right_tag3_v);
            } else {
                topTag.setImageResource(R.mipmap.pic_member_right_tag1_h);
            }
        }
    }
}
