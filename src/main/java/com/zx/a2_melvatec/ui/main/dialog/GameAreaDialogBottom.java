/*
 * Bottom sheet that lists a package's regions in a three-column grid and reports the picked one to
 * a RegionListener. initView marks the region saved for this app id in the user cache config.
 * While speed status is on, a click stores the region in BeanFactory and reports it; otherwise it
 * saves the app-id-to-region-id entry and then reports. A static showing flag is set in show() and
 * cleared by dismiss() or, on detach, by the instance that set it. While the flag is set, any
 * second dialog is closed as soon as it is shown.
 */
package com.zx.a2_melvatec.ui.main.dialog;

import dialog.BottomDialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;

import app.bridge.RegionListener;

import java.util.Map;

import app.adapter.GameAreaAdapter;

import app.util.BeanFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class GameAreaDialogBottom extends BottomDialog {

    @BindView(R.id.select_area_rv)
    public RecyclerView selectAreaRv;
    public PackInfoList packInfo;
    public PackInfoList.RegionListDTO selectedRegion;
    public Context context3;
    public RegionListener regionCallback;
    public static boolean showing = false;//防多次点击
    public DataManager dataManager = MelvaTecApplication.getAppComponent().getDataManager();

    public GameAreaDialogBottom(Context context, PackInfoList packInfo, RegionListener listener) {
        super(context);
        this.context3 = context;
        this.packInfo = packInfo;
        this.regionCallback = listener;
    }

    private void onRegionSelected(Map areas, UserCacheConfigBean bean, BaseQuickAdapter adapter, View view, int position) {
        // The position indexes packInfo.getRegionList() directly, the same list given to the
        // adapter.
        selectedRegion = packInfo.getRegionList().get(position);
        // While speed status is on, the choice goes through BeanFactory and the callback only,
        // leaving the user cache config unchanged.
        if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()) {
            BeanFactory.put(PackInfoList.RegionListDTO.class, selectedRegion);
            regionCallback.onRegionSelected(selectedRegion);
            dismiss();
            return;
        }
        if (selectedRegion != null) {
            packInfo.setSelectArea(selectedRegion);
            // The map is keyed by app id and holds the region id. For example, app 7 picking
            // region 3 stores 7→3, which initView later reads to pre-mark region 3.
            areas.put(selectedRegion.getAppId(), selectedRegion.getId());
            bean.setGameAreas(areas);
            dataManager.setUserCacheConfig(bean);
        }
        if (regionCallback != null) {
            regionCallback.onRegionSelected(selectedRegion);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // Clears the shared flag before closing so a later show() is allowed.
        showing = false;
        super.dismiss();
    }

    /** True on the instance whose show() set the shared flag. */
    private boolean holdsShowing;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The window can go without dismiss(), e.g. when its activity is destroyed.
        if (holdsShowing) {
            holdsShowing = false;
            showing = false;
        }
    }

    @Override
    public void initView(View v) {
        // Clears all marks first, so only regions whose id equals the saved one end up marked.
        for (PackInfoList.RegionListDTO regionListDTO : packInfo.getRegionList()) {
            regionListDTO.setClick(false);
        }
        UserCacheConfigBean bean = dataManager.getUserCacheConfig();
        Map areas = bean.getGameAreas();
        if (packInfo != null) {
            // An app id with no entry leaves every region unmarked.
            Integer id = (Integer) areas.get(packInfo.getAppId());
            if (id != null) {
                for (PackInfoList.RegionListDTO regionListDTO : packInfo.getRegionList()) {
                    if (id.equals(regionListDTO.getId())) {
                        regionListDTO.setClick(true);
                    }
                }
            }
        }

        GameAreaAdapter adapter = new GameAreaAdapter(R.layout.item_game_area, packInfo.getRegionList(), context3);
        selectAreaRv.setLayoutManager(new GridLayoutManager(context3, 3));
        // The areas map and bean captured here are the same objects that get mutated and saved on
        // click.
        adapter.setOnItemClickListener((clickedAdapter, item_game_area_ll, position) -> {
            onRegionSelected(areas, bean, clickedAdapter, item_game_area_ll, position);
        });
        selectAreaRv.setAdapter(adapter);
    }


    @Override
    public void show() {
        super.show();
        // 已有弹窗显示时关闭本次弹窗
        if (showing) {
            super.dismiss();
        } else {
            showing = true;
            holdsShowing = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_area_layout;
    }

}
