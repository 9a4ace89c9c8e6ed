package app.adapter2;

import android.view.View;

import butterknife.ButterKnife;

/**
 * ButterKnife binds this holder's annotated view fields to the row view when it is created.
 */
public class GameItemHolder2 extends z5.e_2 {

    public GameItemHolder2(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
