/*
 * Holds one group of the line list for an expandable RecyclerView adapter: its child line entries,
 * display name, image URL, position, type and ad. The adapter reads the child count and the
 * children through the BaseGroupBean methods. The expanded and selected flags are mutable UI
 * state; they start false and change only through their setters.
 */
package app.adapter2;

import com.zx.a2_melvatec.core.bean.banner.AdCustomizeBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;

import androidx.annotation.NonNull;

import java.util.List;

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

/**
 * 功能:线路列表展开项的数据模型类
 **/

public class LineExpandGroup implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> {
    /**
     * Holds the group's children. It must be non-null, because getChildCount and getChildAt call it
     * directly.
     */
    public List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> mList;
    public String imageURL;
    public String groupName;
    public int position;
    public int type; //为1时即使没有子项也可展开
    public AdCustomizeBean ad; //广告内容


    public boolean expanded;     //是否展开

    public boolean selected;     //是否选中


    /**
     * The list is stored by reference, so later changes to it also change this group's children.
     */
    public LineExpandGroup(@NonNull List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> list,
                           String imageURL, String groupName, int position, int type, AdCustomizeBean ad) {
        this.mList = list;
        this.imageURL = imageURL;
        this.groupName = groupName;
        this.position = position;
        this.type = type;
        this.ad = ad;
    }

    @Override
    public boolean isExpandable() {
        // A group with children is always expandable; a group with none is expandable only when
        // its type is 1.
        return getChildCount() > 0 || getType() == 1;
    }

    public AdCustomizeBean getAd() {
        return ad;
    }

    @Override
    public SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean getChildAt(int childIndex) {
        // An index at or past the end gives null instead of throwing; with three children, index 3
        // returns null.
        return mList.size() <= childIndex ? null : mList.get(childIndex);
    }

    public String getGroupName() {
        return groupName;
    }

    @Override
    public int getChildCount() {
        return mList.size();
    }

    public String getImageUrl() {
        return imageURL;
    }


    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // The text lists only the children, the image URL and the group name.
        return "LIneExpandGroupBean{" +
                "mList=" + mList +
                ", imageURL='" + imageURL + '\'' +
                ", groupName='" + groupName + '\'' +
                '}';
    }
}
