/*
 * Handles child clicks in an expandable list of line entries. It marks the clicked line, records
 * it by type id in SelectLineBean and LineSelectStatusBean, refreshes the adapter and notifies the
 * hosting activity. The selectedLine field, shared with setSelectedLine and clearSelection, lets a
 * new click unmark the previous one.
 */
package app.bridge;

import android.content.Context;

import com.google.gson.Gson;
import com.zx.a2_melvatec.core.bean.defaultline.DefaultlineBean;
import com.zx.a2_melvatec.core.bean.linedefault.DefaultSelectLine;
import com.zx.a2_melvatec.core.bean.linedefault.LineSelectStatusBean;
import com.zx.a2_melvatec.core.bean.linedefault.SelectLineBean;
import com.zx.a2_melvatec.core.bean.linedefault.SocksDefaultListBean;
import com.zx.a2_melvatec.ui.main.activity.GlobalSelectionActivity;
import com.zx.a2_melvatec.ui.main.activity.RouteSelectionActivity;

import app.adapter.RouteLineAdapter;
import app.adapter2.LineExpandGroup;
import app.util.BeanFactory;

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

/**
 * 线路选择处理器类，用于处理线路选择的业务逻辑
 */
public class LineSelectionHandler implements BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<LineExpandGroup, SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> {
    public BaseExpandableRecyclerViewAdapter view;
    public SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean selectedLine;

    public LineSelectionHandler(BaseExpandableRecyclerViewAdapter view) {
        this.view = view;
    }

    /**
     * 选择线路的方法，处理线路选择的逻辑
     * @param group 线路组
     * @param line 选择的线路
     */
    @Override
    public void onChildClicked(LineExpandGroup group, SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean line) {
        DefaultSelectLine defaultLineBean = BeanFactory.get(DefaultSelectLine.class);
        DefaultlineBean defaultlineBean = BeanFactory.get(DefaultlineBean.class);
        
        // 未启用默认线路选择且点击的正是默认线路时不处理
        if (!defaultLineBean.is() &&
                (defaultlineBean.getLinePoolId() == line.getLinePoolId() &&
                        defaultlineBean.getLineId() == line.getLineId())) {
            return;
        }
        
        // 取消之前选择的线路状态
        if (selectedLine != null) {
            // Unmarks the earlier line so only one line carries click status through this handler.
            selectedLine.setClickStatus(false);
        }
        
        // 设置新选择的线路状态
        line.setClickStatus(true);
        selectedLine = line;
        
        // 存储选择的线路
        LineSelectStatusBean lineSelectStatusBean = BeanFactory.get(LineSelectStatusBean.class);
        SelectLineBean selectLineBean = BeanFactory.get(SelectLineBean.class);
        selectLineBean.putLine(line.getTypeId(), line);
        
        // 将线路信息转换为JSON并存储
        Gson gson = new Gson();
        String json = gson.toJson(line);
        // The JSON round trip copies matching fields into a new LineSelectStatusBean, so later
        // changes to the line's click status do not alter the stored copy.
        LineSelectStatusBean lineBean = gson.fromJson(json, LineSelectStatusBean.class);
        lineSelectStatusBean.setMapValue(line.getTypeId(), lineBean);
        
        // 更新UI
        view.notifyDataSetChanged();

        // 通知所在的Activity
        if (view instanceof RouteLineAdapter) {
            // Activity callbacks happen only for a RouteLineAdapter whose context is one of the
            // two activities; any other adapter or context gets none.
            Context context = ((RouteLineAdapter) view).getContext();
            if (context instanceof RouteSelectionActivity) {
                ((RouteSelectionActivity) context).useManualRoute();
            } else if (context instanceof GlobalSelectionActivity) {
                ((GlobalSelectionActivity) context).onSelectDefaultLine();
            }
        }
    }

    /**
     * 设置当前选中的线路
     * @param line 选中的线路
     */
    public void setSelectedLine(SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean line) {
        // Sets the reference only; the line's click status and the adapter are left as they are,
        // but the next click or clearSelection will unmark it.
        this.selectedLine = line;
    }

    /**
     * 清除当前选中的线路状态
     */
    public void clearSelection() {
        if (selectedLine != null) {
            selectedLine.setClickStatus(false);
        }
        LineSelectStatusBean selectLineBean = BeanFactory.get(LineSelectStatusBean.class);
        if(selectedLine!=null){
            // Clears this type's status entry but keeps selectedLine and the SelectLineBean entry;
            // with no selection, only the refresh below runs.
            selectLineBean.setMapValue(selectedLine.getTypeId(), null);
        }
        view.notifyDataSetChanged();
    }

    @Override
    public void onGroupClicked(LineExpandGroup parentItem) {

    }

    @Override
    public boolean onGroupLongClicked(LineExpandGroup parentItem) {
        return false;
    }

    @Override
    public boolean onInterceptGroupExpandEvent(LineExpandGroup parentItem, boolean shouldQueryLocked) {
        return false;
    }
}
