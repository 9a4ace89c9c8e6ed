/*
 * Feeds an ExpandableListView with language options. Each group title is a key into the children
 * map, and that key's string list supplies the group's rows. Group rows show the title, an up or
 * down arrow for the expansion state and a fixed language-select caption. Child rows pair a flag
 * icon with a check mark, which appears only on the row that matches the value stored in
 * LanguagePrefs. Views passed back in are reused, and only their contents are reset.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zx.a2_melvatec.R;

import java.util.HashMap;
import java.util.List;

import app.device.LanguagePrefs;

public class LanguageExpandAdapter extends BaseExpandableListAdapter {

    public Context context;

    public List<String> groups;

    /**
     * Keyed by the same strings held in groups; every group needs an entry here, or
     * getChildrenCount and getChild fail on the missing list.
     */
    public HashMap<String, List<String>> children;


    public LanguageExpandAdapter(Context context, List<String> groups, HashMap<String, List<String>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public Object getGroup(int i) {
        return groups.get(i);
    }

    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        String grupoText = (String) getGroup(i);

        if(view == null) {
            LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the layout's root layout params are not applied; child
            // rows below are inflated against the parent instead.
            view = inflater.inflate(R.layout.expandlist_group, null);
        }

        TextView textView = view.findViewById(R.id.listTitle);
        ImageView imageView = view.findViewById(R.id.listImage);
        textView.setText(grupoText);
        if (isExpanded) {
            imageView.setImageResource(R.mipmap.arrowup);
        } else {
            imageView.setImageResource(R.mipmap.downarrow);
        }

        TextView tv = view.findViewById(R.id.parent_tv);
        tv.setText(R.string.language_select);

        return view;
    }

    @Override
    public int getChildrenCount(int i) {
        return children.get(groups.get(i)).size();
    }

    @Override
    public Object getChild(int i, int childPosition) {
        return children.get(groups.get(i)).get(childPosition);
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public View getChildView(int i, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        String childTitulo = (String) getChild(i, childPosition);

        if(view == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.expandlist_item, viewGroup, false);
        }

        ImageView countryIcon = view.findViewById(R.id.country);
        TextView lblItem = view.findViewById(R.id.expandedListItem);
        ImageView selIcon = view.findViewById(R.id.select);
        lblItem.setText(childTitulo);

        // Row position, not the label text, picks the flag and the preference value that marks the
        // row selected: 0 pairs with 1, 1 with 2 and 3 with 3. Every other position, including 2,
        // uses the English flag and -1.
        if(childPosition == 0) {
            countryIcon.setImageResource(R.mipmap.cn);
            // The preference is read again on each bind, so the check mark moves to the newly
            // chosen row once the list is redrawn after a language change.
            if(LanguagePrefs.getInstance(context).getLanguageSelect() == 1) {
                selIcon.setVisibility(View.VISIBLE);
                selIcon.setImageResource(R.mipmap.btn_setting_selected);
            } else {
                // Visibility is set on both paths because a reused row may still show the mark
                // from its previous position.
                selIcon.setVisibility(View.GONE);
            }
        } else if(childPosition == 1) {
            countryIcon.setImageResource(R.mipmap.fanti);
            if(LanguagePrefs.getInstance(context).getLanguageSelect() == 2) {
                selIcon.setImageResource(R.mipmap.btn_setting_selected);
                selIcon.setVisibility(View.VISIBLE);
            } else {
                selIcon.setVisibility(View.GONE);
            }
        } else if(childPosition == 3) {
            countryIcon.setImageResource(R.mipmap.icon_setting_vi);
            if(LanguagePrefs.getInstance(context).getLanguageSelect() == 3) {
                selIcon.setVisibility(View.VISIBLE);
                selIcon.setImageResource(R.mipmap.btn_setting_selected);
            } else {
                selIcon.setVisibility(View.GONE);
            }
        } else {
            countryIcon.setImageResource(R.mipmap.en);
            if(LanguagePrefs.getInstance(context).getLanguageSelect() == -1) {
                selIcon.setImageResource(R.mipmap.btn_setting_selected);
                selIcon.setVisibility(View.VISIBLE);
            } else {
                selIcon.setVisibility(View.GONE);
            }
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every language row can be clicked; handling is left to the list's child-click listener.
        return true;
    }
}
