/*
 * Lists game regions by name and puts a selection background behind each region flagged as
 * clicked.
 */
package app.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.ui.main.adapter.viewholder.GameAreaItemHolder;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 游戏区域列表
 */
public class GameAreaAdapter extends BaseQuickAdapter<PackInfoList.RegionListDTO, GameAreaItemHolder> {
    public Context context;

    public GameAreaAdapter(int layoutResId, @Nullable List<PackInfoList.RegionListDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(GameAreaItemHolder helper, PackInfoList.RegionListDTO item) {
        if (item.isClick()) {
            helper.gameAreaTv.setBackgroundResource(R.mipmap.select_area);
        } else {
            // Resource id 0 clears the background, so a recycled row that was highlighted before
            // loses its highlight.
            helper.gameAreaTv.setBackgroundResource(0);
        }
        helper.gameAreaTv.setText(item.getRegionName());
    }
}
