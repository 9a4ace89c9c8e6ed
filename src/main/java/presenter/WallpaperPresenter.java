/*
 * Loads the wallpaper list and passes it unchanged to the theme view. getWallpaperList builds a
 * Gson type for List<Wallpaper> and calls dataManager.getWallpaperList through ThreadTransformer.
 * It then parses the reply with ResponseTransformers.parseJson using that type. The result goes to
 * showWallpapers, and ApiObserver handles errors.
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
import javax.inject.Inject;
import io.reactivex.disposables.Disposable;

public class WallpaperPresenter extends BasePresenter<WallpaperContract.ThemeView> implements WallpaperContract.Presenter {

    public DataManager dataManager;

    @Inject
    public WallpaperPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void getWallpaperList() {
        // The anonymous TypeToken subclass keeps the List<Wallpaper> element type at runtime. A
        // plain List.class would lose it, and the entries would not be read as Wallpaper.
        Type type = new TypeToken<List<Wallpaper>>(){}.getType();
        addDisposable2((Disposable)
        ThreadTransformer.applySchedulers(dataManager.getWallpaperList())
                .compose(data -> ResponseTransformers.parseJson(type, data))
                .subscribeWith(new ApiObserver<List<Wallpaper>>(view,
                        MelvaTecApplication.getInstance().getString(R.string.reviceerror)) {
                    @Override
                    public void onNext(List<Wallpaper> wallpapers) {
                        WallpaperPresenter.this.view.showWallpapers(wallpapers);
                    }
                })
        );
    }
}
