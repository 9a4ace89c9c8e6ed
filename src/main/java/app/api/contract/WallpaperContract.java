/*
 * MVP contract whose presenter, bound to ThemeView through SessionStore, loads the wallpaper list
 * that ThemeView then shows.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.sidebar.Wallpaper;

import java.util.List;

public interface WallpaperContract {

    interface Presenter extends SessionStore<ThemeView> {

        public void getWallpaperList();
    }

    interface ThemeView extends BaseView{

        public void showWallpapers(List<Wallpaper> list);

    }


}
