package app.adapter2;

import android.view.View;

import butterknife.ButterKnife;

/**
 * ButterKnife binds this holder's annotated view fields to the row view when it is created.
 */
public class DeviceItemHolder extends z5.e_2 {

    public DeviceItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
