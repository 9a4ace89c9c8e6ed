/*
 * An RxJava Consumer that ignores each emitted value and calls openPhotoChooser on the stored
 * PayPresenter with the stored Activity, both fixed when it is constructed.
 */
package presenter;

import android.app.Activity;

import io.reactivex.functions.Consumer;

public final class ActivityBindConsumer implements Consumer {
    public final PayPresenter presenter;
    public final Activity activity;

    public ActivityBindConsumer(PayPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        PayPresenter presenter = this.presenter;
        Activity activity = this.activity;
        presenter.openPhotoChooser(activity);
    }
}
