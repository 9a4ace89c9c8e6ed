package presenter;

import android.app.Activity;

import ul.g_2;

public final class ActivityBindConsumer implements g_2 {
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
