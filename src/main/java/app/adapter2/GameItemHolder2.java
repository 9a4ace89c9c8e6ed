/*
 * Row view holder used by the app-list and game-list adapters; it binds ButterKnife fields when
 * created.
 */
package app.adapter2;

import android.view.View;
import com.chad.library.adapter.base.BaseViewHolder;

import butterknife.ButterKnife;

public class GameItemHolder2 extends BaseViewHolder {

    public GameItemHolder2(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
