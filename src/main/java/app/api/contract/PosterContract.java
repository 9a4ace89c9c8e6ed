/*
 * Poster contract: getPosterList on the presenter is paired with a view callback that receives the
 * loaded PosterBean list.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.poster.PosterBean;

import java.util.List;

public interface PosterContract {
    interface PosterView extends BaseView {
        void onPosterListLoaded(List<PosterBean> posterBeans);
    }

    interface PosterPresenter extends SessionStore<PosterView> {
        void getPosterList();

    }
}
