/*
 * Builds a searchable list of installed apps that no status 1 or status 2 pack from the presenter
 * already covers. initView shows a loading dialog and asks the presenter for pack updates.
 * showPackUpdate then runs loadAppList on a new thread, which removes matched apps, fills
 * filteredList, keeps a JSON copy in packList and posts setupRecycler to the main thread.
 * setupRecycler creates the adapter, subscribes the debounced search box to filterGames and closes
 * the loading dialog, so filtering can only start once the adapter exists.
 */
package com.zx.a2_melvatec.ui.main.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.adapter2.GameListAdapter;

import collection.WildcardKeyMap;

import com.google.gson.Gson;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.base.activity.BaseActivity;
import com.zx.a2_melvatec.core.bean.info.AppInfo;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;

import app.api.contract.PackDownloadContract;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import presenter.GameLibraryPresenter;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.util.BeanFactory;
import app.util.CommonUtils;
import app.util.ImageUtils;
import app.util.LoadingDialogManager;
import app.util.InstalledAppLoader;
import util.TypeChecker;
import app.util.WebNavigator;

public class ApplyGameActivity extends BaseActivity<GameLibraryPresenter>
        implements PackDownloadContract.PackDownloadView {

    @BindView(R.id.game_more_rv)
    public RecyclerView gameMoreRv;

    @BindView(R.id.game_more_et)
    public EditText editText;

    @BindView(R.id.common_toolbar_title_tv)
    public TextView mCommonToolbarTitleTv;
    @BindView(R.id.common_toolbar_reset_tv)
    public TextView mCommonToolbarResetTv;
    @BindView(R.id.article_detail_toolbar)
    public Toolbar mArticleDetailToolbar;
    @BindView(R.id.edit_cancel_iv)
    public ImageView editCancelIv;

    public GameListAdapter adapter;
    /**
     * Bound to the main looper so work finished on the loader thread, and notifyListChanged from
     * any thread, touches views only on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Handed to the adapter when it is built; filterGames clears and refills this same list and
     * then calls notifyDataSetChanged.
     */
    public List<PackInfoList> filteredList = new ArrayList<>();

    /**
     * Separate objects from filteredList, so clearing filteredList during a search never loses the
     * entries that later queries filter from.
     */
    public List<PackInfoList> packList = new ArrayList<>();


    @Override
    public void initView() {
        LoadingDialogManager.getInstance().showLoading(this);
        // Hidden until a non-empty query arrives in filterGames, so the full list is never shown
        // unfiltered.
        gameMoreRv.setVisibility(View.GONE);
        presenter.checkPackUpdate();

    }

    @Override
    public void initData() {
        mCommonToolbarTitleTv.setText(getString(R.string.apply_game));
        // The toolbar's reset text is repurposed as a link that opens the "appApplyRecord" article
        // page.
        mCommonToolbarResetTv.setText(getString(R.string.application_record));
        mCommonToolbarResetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.openArticle(
                        ApplyGameActivity.this,
                        getString(R.string.game_record),
                        "appApplyRecord"
                );
            }
        });

        mArticleDetailToolbar.setNavigationIcon(R.mipmap.back);
        mArticleDetailToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gameapply_layout;
    }


    @Override
    public void onPackReady(File savedFile, String path, String md5) {
        presenter.installPack(savedFile, path, md5);
    }

    @Override
    public void showPackUpdate(List<PackInfoList> packInfoList) {
        // Runs off the main thread because loadAppList reads every installed app and encodes each
        // remaining icon.
        new Thread(() -> loadAppList(packInfoList)).start();
    }

    private void loadAppList(List<PackInfoList> packInfoList) {
        ArrayList<AppInfo> appList = InstalledAppLoader.getInstance().getInstalledApps(this);
        // Processing still continues on an empty list, leaving filteredList empty.
        if (appList.isEmpty()) {
            CommonUtils.showNoAppDialog();

        }


        List<PackInfoList> checkStatusList = new ArrayList<>();
        for (PackInfoList packInfo : packInfoList) {
            if (packInfo.getStatus() == 2) {
                checkStatusList.add(packInfo);
            }
        }
        List<PackInfoList> status1Packs = new ArrayList<>();
        for (PackInfoList packInfo : packInfoList) {
            if (packInfo.getStatus() == 1) {
                status1Packs.add(packInfo);
            }
        }

        // 以首个包名为前缀，匹配同前缀的已安装应用
        Map<String, PackInfoList> status1Map = new HashMap<>();
        for (PackInfoList packInfo : status1Packs) {
            String[] pkgList = packInfo.getAndroidPackageName().split(",");
            status1Map.put(pkgList[0] + ".*", packInfo);
        }
        WildcardKeyMap<PackInfoList> packInfoWildcardMap = new WildcardKeyMap<>(status1Map);
        for (AppInfo apk : appList) {
            // A hit appends the installed package to the pack's comma list, so the matching loop
            // below also tries that name.
            PackInfoList update = packInfoWildcardMap.get(apk.getPackageName());
            if (update != null) {
                update.setAndroidPackageName(update.getAndroidPackageName() + "," + apk.getPackageName());
            }
        }
        // 更新后的 status=1 的 PackInfo 加入 checkStatusList
        List<PackInfoList> status1List = new ArrayList<>(packInfoWildcardMap.values());
        checkStatusList.addAll(status1List);


        Map<String, AppInfo> appMap = new HashMap<>();

        for (AppInfo app : appList) {
            appMap.put(app.getPackageName(), app);
        }
        List<AppInfo> matchedApps = new ArrayList<>();

        // Example: a status 2 pack "com.a" and a status 1 pack "com.b" whose list was extended to
        // "com.b,com.b.x", with com.a, com.b.x and com.c installed: com.b is absent, com.b.x is
        // found, so com.a and com.b.x are matched and only com.c remains.
        for (PackInfoList packInfo : checkStatusList) {
            String androidPackageName = packInfo.getAndroidPackageName();

            if (androidPackageName.contains(",")) {
                for (String packageName : androidPackageName.split(",")) {
                    AppInfo matchedApp = appMap.get(packageName);
                    if (matchedApp != null) {
                        matchedApps.add(matchedApp);
                        // Stops at the first installed name, so each pack removes at most one app.
                        break;
                    }
                }
            } else {
                AppInfo matchedApp = appMap.get(androidPackageName);
                if (matchedApp != null) {
                    matchedApps.add(matchedApp);
                }
            }
        }

        for (AppInfo app : matchedApps) {
            appList.remove(app);
        }

        for (AppInfo app : appList) {

            PackInfoList packinfoList1 = new PackInfoList();
            packinfoList1.setName(app.getAppName());
            packinfoList1.setAndroidPackageName(app.getPackageName());
            // The icon is turned into a bitmap and then encoded, so the entry carries its image
            // the same way server packs do.
            packinfoList1.setIconImage(ImageUtils.encodeImage(TypeChecker.drawableToBitmap(app.getIcon())));
            filteredList.add(packinfoList1);
        }
        CommonUtils.logPackList("ApplyGameActivity packInfoList finally list ->", filteredList);
        // 通过 JSON 复制一份作为搜索数据源
        String toJson = BeanFactory.get(Gson.class).toJson(filteredList);
        Type type = new PackInfoListTypeToken(this).getType();
        packList = BeanFactory.get(Gson.class).fromJson(toJson, type);
        mainHandler.post(this::setupRecycler);
    }


    public final void setupRecycler() {
        adapter = new GameListAdapter(
                R.layout.game_more_item_layout,
                filteredList,
                this,
                false
        );

        gameMoreRv.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        gameMoreRv.setAdapter(adapter);

        // 设置搜索框输入监听
        Disposable disposable = RxTextView.textChanges(editText)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(cs -> String.valueOf(cs)) // 将CharSequence转换为String
                .subscribe(this::filterGames);
        // Registered with the presenter so the subscription is released with it rather than
        // outliving the activity.
        presenter.addDisposable(disposable);
        LoadingDialogManager.getInstance().dismissLoading();

    }


    @OnClick(R.id.edit_cancel_iv)
    public void onViewClicked(View view) {
        editText.setText("");
    }


    private void filterGames(String query) throws Exception {
        // An empty query hides the clear icon and the list and empties the adapter's data instead
        // of showing every app.
        if (CommonUtils.isEmpty2(query)) {
            editCancelIv.setVisibility(View.GONE);
            this.gameMoreRv.setVisibility(View.GONE);
            filteredList.clear();
            adapter.notifyDataSetChanged(); // 更新适配器
            return;
        }
        editCancelIv.setVisibility(View.VISIBLE);
        this.gameMoreRv.setVisibility(View.VISIBLE);
        List<PackInfoList> tempList = new ArrayList<>();
        // Case-insensitive substring match on the name using Locale.ROOT; packs with an empty name
        // are skipped.
        for (PackInfoList pack : packList) {
            if (!CommonUtils.isEmpty2(pack.getName()) &&
                    pack.getName().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                tempList.add(pack);
            }
        }

        int size = tempList.size();
        PackInfoList noFoundPack = CommonUtils.createNoFundPackInfo();
        // The not-found entry is always appended after the matches, including when there are none.
        tempList.add(size, noFoundPack);
        filteredList.clear();
        filteredList.addAll(tempList);
        adapter.notifyDataSetChanged();
    }


    public void notifyListChanged() {
        mainHandler.post(this::refreshAdapter);
    }


    private void refreshAdapter() {
        // The adapter is null until setupRecycler has run, so an early notifyListChanged does
        // nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
