/*
 * Shows the game packs in a searchable, pull-to-refresh list inside MainActivity. Without saved
 * credentials, initData sends the user to SpeedModeFragment; otherwise it fills the list from the
 * presenter's cached packs, or asks the presenter for an update when that cache is empty. The
 * presenter answers through showPackUpdate, which keeps the packs that have regions and assembles
 * them on a worker thread. The result is posted back to the main thread, copied into sourceList
 * and displayList, and shown. A one-second debounced watcher on the search box then filters
 * sourceList, and an empty key restores displayList.
 */
package com.zx.a2_melvatec.ui.main.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.BaseMvpFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.core.bean.info.CacheAppInfo;
import com.zx.a2_melvatec.core.bean.info.PackInfoList;
import com.zx.a2_melvatec.ui.main.activity.MainActivity;

import app.adapter2.GameListAdapter;

import app.api.contract.PackDownloadContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import presenter.GameLibraryPresenter;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.util.AccountViewHelper;
import app.util.BeanFactory;
import app.util.ClientLogger;
import app.util.CommonUtils;
import app.util.LoadingDialogManager;
import app.util.Logger;

public class GameLibraryFragment extends BaseMvpFragment<GameLibraryPresenter> implements PackDownloadContract.PackDownloadView {
   
    @BindView(R.id.edit_cancel_iv)
   
    public ImageView editCancelIv;
   
    @BindView(R.id.game_more_et)
   
    public EditText editText;
    /**
     * Bound to the main looper, so that assemblePackageList can hand its result from the worker
     * thread to the UI.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
   
    @BindView(R.id.game_refresh_view)
   
    public SmartRefreshLayout mRefreshLayout;
   
    @BindView(R.id.game_more_rv)
   
    public RecyclerView gameMoreRv;
   
    /**
     * Packs from the last showPackUpdate call that have at least one region; the worker thread
     * reads this in assemblePackageList.
     */
    public List<PackInfoList> regionPackList;
    /**
     * displayList is the list as shown with no filter: the real packs, a default pack in front and
     * a no-found entry at the end; sourceList below holds only the real packs, and searches match
     * against it.
     */
    public List<PackInfoList> displayList = new ArrayList<>();
    public List<PackInfoList> sourceList = new ArrayList<>();
    public GameListAdapter adapter;
    /**
     * True from the start of showPackUpdate until the worker thread finishes assembling; while it
     * is true, further updates are dropped.
     */
    public boolean assembling;
    /**
     * Subscription of the search box watcher; created on the first bindPackList call and kept
     * afterwards, so only one watcher exists.
     */
    public Disposable searchDisposable;

   
    public static GameLibraryFragment newInstance() {
        return new GameLibraryFragment();
    }

    @Override
   
    public int getLayoutId() {
        return R.layout.activity_gamemore_layout;
    }

   
    @Override
    public void initData() {
        ((MainActivity) hostActivity).dismissFloatingView();
        // Without saved credentials, the home area shows SpeedModeFragment instead and nothing
        // below runs, so the adapter, the refresh listener and the search watcher stay unset.
        if(AccountViewHelper.hasNoSavedCredentials()){
            ((MainActivity) hostActivity).showFragmentInHome(SpeedModeFragment.newInstance(false));
            presenter.setToken("2");
            return;
        }

        // Hides the parent's video mode while the library is shown; onDestroy shows it again
        // unless the net mode is "1".
        if (getParentFragment() != null && getParentFragment() instanceof HomePagerFragment) {
            HomePagerFragment fragment = (HomePagerFragment) getParentFragment();
            fragment.hideVideoMode();
        }

        ((MainActivity) hostActivity).updateHomeCircleMode();
        ((MainActivity) hostActivity).dismissFloatingView();

        // A pull-down refresh clears the cached list in CacheAppInfo and asks the presenter again,
        // so the new list arrives through showPackUpdate.
        mRefreshLayout.setOnRefreshListener(this::refreshPackList);
        adapter = new GameListAdapter(R.layout.game_more_item_layout, null, hostActivity, true);
        gameMoreRv.setLayoutManager(new LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false));
        gameMoreRv.setAdapter(adapter);
        // A non-empty cached list is shown at once with no loading dialog; otherwise the dialog
        // stays up until onPackListReady closes it once the update is assembled.
        List<PackInfoList> lists = presenter.getPackInfoList();
        if (lists == null || lists.isEmpty()) {
            LoadingDialogManager.getInstance().showLoading(hostActivity);
            presenter.checkPackUpdate();
        } else {
            Logger.log("GameLibraryFragment packInfoList from SPCache");
            // save is false because these packs came from the presenter in the first place.
            updatePackList(lists, false);
            bindPackList(lists);
        }

        // Runs updateHomeCircleMode once more one second later, on the looper of the calling
        // thread.
        new Handler().postDelayed(this::onDelayedStart, 1000);
    }

    private void refreshPackList(RefreshLayout refreshLayout) {
        BeanFactory.get(CacheAppInfo.class).setInfoList(null);
        presenter.checkPackUpdate();
    }

    private void onDelayedStart() {
        ((MainActivity) hostActivity).updateHomeCircleMode();
    }

    @OnClick(R.id.edit_cancel_iv)
   
    public void onViewClicked(View view) {
        editText.setText("");
    }

    /**
     * Shows the assembled list and closes the loading dialog opened by initData; it is reached
     * only through the main-thread handler.
     */
    private void onPackListReady(List data) {
        bindPackList(data);
        LoadingDialogManager.getInstance().dismissLoading();
    }

   
    /**
     * Runs on the thread started by showPackUpdate. Only the final list and adapter update is posted
     * to the main thread.
     */
    private void assemblePackageList() {
        if (presenter == null) {
            ClientLogger.log("GameLibraryFragment packInfoList mPresenter == null 边界情况，重启APP即可");
            return;
        }
        // gameAreas maps an app id to the region id saved for that game.
        Map<Integer, Integer> gameAreas = presenter.getUserCacheConfig().getGameAreas();
        Logger.log("gameLibrary assemblePackage getAppInfo111");
        List<PackInfoList> localProceedPacks = CommonUtils.assembleGamePackList(regionPackList);
        CommonUtils.logPackList("GameLibraryFragment packInfoList after sort ->", localProceedPacks);
        // preselect the saved region of each game, up to the first pack sorted at 1000 or more
        for (PackInfoList pkg : localProceedPacks) {
            if (pkg.getSort() >= 1000) {
                break;
            }
            // Example: gameAreas holds 101 → 5, and a pack with app id 101 has regions with ids 3
            // and 5; list1 then holds the id-5 region, which becomes the selected area. A pack
            // with no saved id keeps its current selection.
            Integer gid = gameAreas.get(pkg.getAppId());
            if (gid != null) {
                List<PackInfoList.RegionListDTO> sub = pkg.getRegionList();

                if (sub != null && sub.size() > 0) {

                    List<PackInfoList.RegionListDTO> list1 = new ArrayList<>();
                    for (PackInfoList.RegionListDTO name : sub) {
                        if (name.getId() == gid) {
                            list1.add(name);
                        }
                    }
                    if (list1.size() > 0)
                        pkg.setSelectArea(list1.get(0));
                }
            }
        }

        // Cleared before the post, so a new showPackUpdate may start another assembly while this
        // result is still queued for the UI.
        assembling = false;
        // updatePackList runs first because it adds the default and no-found entries to
        // localProceedPacks, which onPackListReady then shows.
        handler.post(() -> {
            updatePackList(localProceedPacks, true);
            onPackListReady(localProceedPacks);
        });
    }

   
    /**
     * data is the list object handed to the adapter, and each search replaces its contents in
     * place. A blank key, as judged by CommonUtils.isEmpty2, restores the full displayList and
     * hides the clear button.
     */
    private void filterPackList(List data, String filter) throws Exception {
        boolean blank = CommonUtils.isEmpty2(filter);
        if (blank) {
            this.editCancelIv.setVisibility(View.GONE);
            data.clear();
            data.addAll(this.displayList);
            this.adapter.setNewData(data);
            return;
        }
        this.editCancelIv.setVisibility(View.VISIBLE);
        // Lower-cased with Locale.ROOT, like each name below, so the match ignores case without
        // depending on the device locale.
        String key = filter.toLowerCase(Locale.ROOT);
        // match pinyin initials, pinyin, English name or name
        List<PackInfoList> filteredList = new ArrayList<>();
        // A pack matches when any of its four names is non-empty and contains the key; for
        // example, the key "ab" matches a pack whose English name contains "Ab".
        for (PackInfoList pack : this.sourceList) {
            if (!CommonUtils.isEmpty2(pack.getPinyinInitials()) && pack.getPinyinInitials().toLowerCase(Locale
                    .ROOT).contains(key) ||
                    !CommonUtils.isEmpty2(pack.getPinyin()) && pack.getPinyin().toLowerCase(Locale.ROOT)
                            .contains(key)
                    || !CommonUtils.isEmpty2(pack.getEnName()) && pack.getEnName().toLowerCase(Locale.ROOT)
                    .contains(key) || !CommonUtils.isEmpty2(pack.getName()) && pack.getName().toLowerCase(Locale
                    .ROOT).contains(key)) {
                filteredList.add(pack);
            }
        }
        data.clear();
        // The no-found entry is appended after the filtered results, even when nothing matched.
        filteredList.add(CommonUtils.createNoFundInfoAlt());
        data.addAll(filteredList);
        this.adapter.setNewData(data);
    }

   
    /**
     * Copies packList into sourceList, then changes packList itself by adding the default pack at
     * index 0 and the no-found entry at the end. Example: [A, B] gives sourceList [A, B] and
     * displayList [default, A, B, no-found], and the caller's list also grows to four items.
     */
    public final void updatePackList(List<PackInfoList> packList, boolean save) {
        this.sourceList.clear();
        this.sourceList.addAll(packList);
        // The presenter receives packList before the two extra entries are added to it.
        if (save && presenter != null) {
            presenter.setPackInfoList(packList);
        }
        packList.add(0, CommonUtils.createDefaultPackInfo());
        packList.add(packList.size(), CommonUtils.createNoFundInfoAlt());
        this.displayList.clear();
        this.displayList.addAll(packList);
    }

   
    /**
     * Returns early once the view binding has been cleared; otherwise it ends any running refresh
     * animation and shows packList.
     */
    public final void bindPackList(List<PackInfoList> packList) {
        if (this.gameMoreRv == null) {
            return;
        }
        this.mRefreshLayout.finishRefresh();
        this.adapter.setNewData(packList);
        // The watcher is created once and keeps this first call's packList as the list that
        // filterPackList refills; later calls only swap the adapter data. The subscription is
        // registered with the presenter through addDisposable.
        if (this.searchDisposable == null) {
            this.searchDisposable = RxTextView.textChanges(this.editText).debounce(1L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map(charSequence -> charSequence.toString()).subscribe(key -> filterPackList(packList, key));
            this.presenter.addDisposable(this.searchDisposable);
        }
    }

   
    @Override
    public synchronized void showPackUpdate(List<PackInfoList> origin) {
        if (assembling) {
            return;
        }
        assembling = true;
        CommonUtils.logPackList("GameLibraryFragment packInfoList listOrigin ->", origin);
        regionPackList = new ArrayList<>();
        for (PackInfoList pkg : origin) {
            if (pkg.getRegionList() != null && !pkg.getRegionList().isEmpty()) {
                regionPackList.add(pkg);
            }
        }
        // Assembly runs off the main thread, and its result comes back through handler.
        new Thread(this::assemblePackageList).start();
    }

    @Override
    public void onDestroy() {
        // Shows the parent's video mode again unless the presenter's net mode is "1".
        if (!presenter.getNetMode().equals("1")) {
            if (getParentFragment() != null && getParentFragment() instanceof HomePagerFragment) {
                HomePagerFragment fragment = (HomePagerFragment) getParentFragment();
                fragment.showVideoMode();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every row when the fragment resumes; adapter is still null if initData returned
        // early.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty: a ready pack file triggers no action on this screen.
     */
    public void onPackReady(File pack, String string, String string2) {
    }
}
