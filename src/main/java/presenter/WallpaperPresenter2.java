/*
 * Loads the wallpaper list from DataManager and shows it in the view.
 */
package presenter;

import com.google.gson.reflect.TypeToken;
import com.zx.a2_melvatec.R;
import com.zx.a2_melvatec.app.MelvaTecApplication;
import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.sidebar.Wallpaper;

import java.lang.reflect.Type;
import java.util.List;

import app.analytics.ApiObserver;
import app.api.contract.WallpaperContract;
import app.session.BasePresenter;
import app.util.ResponseTransformers;

public class WallpaperPresenter2 extends BasePresenter<WallpaperContract.ThemeView> implements WallpaperContract.Presenter {
    public DataManager dataManager;

    @javax.inject.Inject
    public WallpaperPresenter2(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getWallpaperList() {
        // An anonymous TypeToken subclass keeps the generic type List<Wallpaper> at runtime, which
        // Java erasure would otherwise drop. ResponseTransformers.parseJson receives this Type to
        // build the list from the response body.
        Type listType = new TypeToken<List<Wallpaper>>() {
        }.getType();
        addDisposable(ThreadTransformer.applySchedulers(dataManager.getWallpaperList())
                .compose(responseBody -> ResponseTransformers.<List<Wallpaper>>parseJson(listType, responseBody))
                .subscribeWith(
                        new ApiObserver<List<Wallpaper>>(view, MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                            @Override
                            public void onNext(List<Wallpaper> wallpapers) {
                                // The parsed list goes to the view as it is, with no filtering,
                                // and an empty list is passed on unchanged.
                                view.showWallpapers(wallpapers);

                            }


                        })
        );
    }
}
