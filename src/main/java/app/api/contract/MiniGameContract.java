/*
 * Mini game list contract: the presenter loads with start and limit values, and the view receives
 * one MiniGameResp.
 */
package app.api.contract;

import app.base.BaseView;
import app.session.SessionStore;
import com.zx.a2_melvatec.core.bean.minigame.MiniGameResp;

public interface MiniGameContract {
    interface MiniGameView extends BaseView {

        void onMiniGameLoaded(MiniGameResp miniGameResp);
    }

    interface MiniGamePresenter extends SessionStore<MiniGameView> {
        void loadMiniGame(int start, int limit);
    }
}
