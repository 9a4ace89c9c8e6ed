/*
 * Shows the installed apps a user can add to or remove from the accelerated list, with a search
 * box and a save button. initView asks the presenter for the package list. The presenter replies
 * through showPackList, which assembles AppInfo items on a background thread and then posts
 * setupListAndSearch to the main thread to attach the adapter and the search stream. pinApp and
 * removeApp change an item's sort value and its position in both lists, then reveal the save
 * button. Saving stores every package whose sort is at most 1000 into the user config for the
 * current network mode.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.SatusSpeed;
import com.zx.a2_melvatec.core.bean.info.AppInfo;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.core.bean.userconfigversion.UserCacheConfigBean;
import com.zx.a2_melvatec.ui.main.dialog.SpeedingSettingDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding2.widget.RxTextView;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.adapter2.AppLibraryAdapter;
import app.analytics.AnalyticsManager;
import app.api.contract.PackListContract;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.LoadingDialogManager;
import app.util.UserConfigStore;
import manager.ActivityStack;
import presenter.AppListPresenter;

public class AppLibraryActivity extends BaseActivity<AppListPresenter> implements PackListContract.PackListView {

    @BindView(R.id.game_more_rv)
    public RecyclerView gameMoreRv;
    /**
     * displayList starts null and is first assigned in applyLoadedApps. allAppList keeps the
     * unfiltered items that searches filter from.
     */
    public List<AppInfo> displayList, allAppList = new ArrayList<>();
    public AppLibraryAdapter adapter;

    /**
     * Bound to the main looper so applyLoadedApps, which runs on a worker thread, can hand view
     * work back to the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @BindView(R.id.game_more_et)
    public EditText editText;
    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.smart_unsave_tv)
    public TextView smartUnsaveTv;
    @BindView(R.id.game_spped_button)
    public TextView smartSaveTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.edit_cancel_iv)
    public ImageView editCancelIv;

    @Override
    public void initView() {
        // The load is asynchronous: the loading dialog shown below stays up until
        // setupListAndSearch dismisses it.
        presenter.loadPackList();
        smartUnsaveTv.setVisibility(View.VISIBLE);
        smartSaveTv.setVisibility(View.INVISIBLE);
        // 显示加载提示框
        LoadingDialogManager.getInstance().showLoading(this);

        // On API 30 and above the QUERY_ALL_PACKAGES grant state is only logged; the load runs
        // whatever the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int permissionState = checkSelfPermission(Manifest.permission.QUERY_ALL_PACKAGES);
            ClientLogger.log("用户系统版本 >= android 11 (api30)， 是否开启获取列表权限 = " + (permissionState == PackageManager.PERMISSION_GRANTED));
        }
    }

    @Override
    public void initData() {
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Toolbar back navigation just finishes the screen; the tracking call afterwards
                // records the click for analytics.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mCommonToolbarTitleTv.setText(getString(R.string.choose_accelerated_apps));
        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mCommonToolbarResetTv.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread through mainHandler. After one second with no new input, the latest
     * search text goes to filterApps on the main thread.
     */
    private void setupListAndSearch() {
        adapter = new AppLibraryAdapter(R.layout.app_more_item_layout, displayList, this);
        gameMoreRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        gameMoreRv.setAdapter(adapter);

        // 响应搜索框输入，过滤应用列表显示
        Disposable disposable = RxTextView.textChanges(editText)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(this::filterApps);
        // 列表加载完成，隐藏加载提示框
        LoadingDialogManager.getInstance().dismissLoading();
        // The presenter holds the search subscription, tying its lifetime to the presenter's
        // disposables.
        presenter.addDisposable(disposable);
    }

    /**
     * Both comparators order items by ascending sort value; for example, sorts 19999, 0 and 5
     * become 0, 5, 19999.
     */
    public static int compareBySort(AppInfo a, AppInfo b) {
        return a.getSort() - b.getSort();
    }
    public static int compareBySortOrder(AppInfo o1, AppInfo o2) {
        int sortOrder1 = o1.getSort();
        int sortOrder2 = o2.getSort();
        return sortOrder1 - sortOrder2;
    }

    /**
     * 应用列表搜索过滤
     */
    private void filterApps(String inputTxt) throws Exception {
        // Empty query: restore the full list in sort order. displayList is cleared and refilled in
        // place rather than reassigned, so it stays the same list object that was passed to the
        // adapter.
        if (CommonUtils.isEmpty2(inputTxt)) {
            editCancelIv.setVisibility(View.GONE);
            List<AppInfo> appList = new ArrayList<>(allAppList);
            Collections.sort(appList, (item1, item2) -> compareBySort(item1, item2));
            allAppList = new ArrayList<>(appList);
            displayList.clear();
            displayList.addAll(allAppList);
        }else {
            editCancelIv.setVisibility(View.VISIBLE);
            List<AppInfo> filteredAppList = new ArrayList<>();
            for (AppInfo item : allAppList) {
                // Matching is a case-insensitive substring test on the app name. Items with sort
                // 1001 or an empty name are skipped.
                if (item.getSort() != 1001 && !CommonUtils.isEmpty2(item.getAppName())
                        && item.getAppName().toLowerCase(Locale.ROOT).contains(inputTxt.toLowerCase(Locale.ROOT))
                ) {
                    filteredAppList.add(item);
                }
            }
            // The entry from createUninstalledAppInfo is added to every filtered result and sorted
            // together with the matches.
            filteredAppList.add(CommonUtils.createUninstalledAppInfo());
            List<AppInfo> appList = new ArrayList<>(filteredAppList);
            Collections.sort(appList, (o1, o2) -> compareBySortOrder(o1, o2));
            filteredAppList = new ArrayList<>(appList);
            displayList.clear();
            displayList.addAll(filteredAppList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_layout;
    }
    @Override
    public void showPackList(List<PackInfoList> list) {
        // Assembly runs on a new thread so the UI thread does not block while the package list is
        // built.
        new Thread(() -> applyLoadedApps(list)).start();
    }

    private void applyLoadedApps(List<PackInfoList> rawList) {
        // Both lists are assigned off the main thread. The post below makes sure the adapter is
        // created only after they are set.
        displayList = CommonUtils.assembleAppPackageList(rawList);
        allAppList = new ArrayList<>(displayList);
        mainHandler.post(this::setupListAndSearch);
    }


    /**
     * 将应用置顶
     */
    public void pinApp(AppInfo appInfo) {
        // Logs a click event keyed by package name, with a different key prefix and label when the
        // network mode type is 2.
        if (CommonUtils.getNetModeType() == 2) {
            AnalyticsManager.Holder.INSTANCE.init(this, "AMAdd_" + appInfo.getPackageName(), "影音模式应用选择页：应用添加点击数");
        }else {
            AnalyticsManager.Holder.INSTANCE.init(this, "AWAdd_" + appInfo.getPackageName(), "全球代理模式应用选择页：应用添加点击数");
        }
        // Sort 0 is below the 1000 threshold used by saveSelectedApps, so a pinned app counts as
        // selected. It also moves to the front of both lists.
        appInfo.setSort(0);
        displayList.remove(appInfo);
        displayList.add(0, appInfo);

        allAppList.remove(appInfo);
        allAppList.add(0, appInfo);

        adapter.notifyDataSetChanged();

        showSaveButton();
    }

    public final void showSaveButton() {
        smartUnsaveTv.setVisibility(View.GONE);
        smartSaveTv.setVisibility(View.VISIBLE);
    }

    /**
     * 将应用移除加速列表
     */
    public void removeApp(AppInfo appInfo) {
        if (CommonUtils.getNetModeType() == 2) {
            AnalyticsManager.Holder.INSTANCE.init(this, "AMDel_"+appInfo.getPackageName(), "影音模式应用选择页：应用删除点击数");
        }else {
            AnalyticsManager.Holder.INSTANCE.init(this, "AWDel_"+appInfo.getPackageName(), "全球代理模式应用选择页：应用删除点击数");
        }
        // 19999 is above 1000, so saveSelectedApps leaves a removed app out.
        appInfo.setSort(19999);
        displayList.remove(appInfo);

        // 插入到第一个未选中项（分隔项）之后
        int k = 0;
        // Finds the first item with a sort above 1000. Example: after removing B from [A(0), B(3),
        // S(1001), C(19999)], k is 1, so B goes to index 2, giving [A, S, B, C]. If no such item
        // exists, k stays 0 and the app goes to index 1.
        for (int i = 0; i < displayList.size(); i++) {
            if (displayList.get(i).getSort() > 1000) {
                k = i;
                break;
            }
        }

        displayList.add(k + 1, appInfo);

        allAppList.remove(appInfo);
        // The same k, computed from displayList, is reused as the insert index in allAppList.
        allAppList.add(k + 1, appInfo);

        adapter.notifyDataSetChanged();

        showSaveButton();
    }

    @OnClick({R.id.edit_cancel_iv, R.id.game_spped_button})
    public void onViewClicked(View view) {
            switch (view.getId()){
                case R.id.edit_cancel_iv:
                    // Clearing the text sends an empty query through the debounced stream, which
                    // restores the full list.
                    editText.setText("");
                    break;
                case R.id.game_spped_button:

                    // While speed status is on, saving is deferred to SpeedingSettingDialog.
                    // Otherwise the list is saved and this screen closes, along with
                    // ModeSettingActivity if it is on the activity stack.
                    if (BeanFactory.get(SatusSpeed.class).isSpeedStatus()){
                        startActivity(new Intent(this, SpeedingSettingDialog.class));
                    }else {
                        saveSelectedApps();
                        finish();
                        Activity pac= ActivityStack.Holder.getInstance().getActivity(ModeSettingActivity.class);
                        if(pac!=null){
                            pac.finish();
                        }
                    }
                    break;
            }


    }
    //保存更改的应用列表
    public void saveSelectedApps(){
        // Reads allAppList, not displayList, so an active search filter does not drop selected
        // apps from the saved list.
        ArrayList<String> list = new ArrayList<>();
        for (AppInfo appInfo : allAppList) {
            if (appInfo.getSort() <= 1000) {
                list.add(appInfo.getPackageName());
            }
        }

        UserCacheConfigBean userCacheConfig = presenter.getUserCacheConfig();
        // Mode type 2 writes the video page list; any other mode writes the global page list.
        if (CommonUtils.getNetModeType() == 2) {
            userCacheConfig.setVideoPageList(list);
        }else {
            userCacheConfig.setGlobalPageList(list);
        }
        presenter.setUserCacheConfig(userCacheConfig);
        // Every save turns app proxying on, whatever the resulting list contains.
        UserConfigStore.setAppProxyEnabled(true);
    }
}
