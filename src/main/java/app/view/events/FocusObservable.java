/*
 * Streams a view's focus state as Booleans. The InitialValueObservable base first supplies
 * hasFocus() at subscription, and after that the Listener forwards each focus change. The listener
 * is installed after onSubscribe and removed again on dispose.
 */
package app.view.events;

import android.view.View;

import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class FocusObservable extends InitialValueObservable<Boolean> {

    public final View view;

    public FocusObservable(View view) {
        this.view = view;
    }

    @Override
    public Boolean getInitialValue() {
        return view.hasFocus();
    }

    @Override
    public void subscribeListener(Observer<? super Boolean> observer) {
        Listener listener = new Listener(view, observer);
        observer.onSubscribe(listener);
        // Replaces any focus listener already set on the view, so only the latest subscription
        // gets changes.
        view.setOnFocusChangeListener(listener);
    }

    public static final class Listener extends MainThreadDisposable implements View.OnFocusChangeListener {

        public final View view;
        public final Observer<? super Boolean> observer;

        public Listener(View view, Observer<? super Boolean> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.setOnFocusChangeListener(null);
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Focus changes that arrive after dispose but before the listener is cleared are
            // dropped.
            if (!isDisposed()) {
                observer.onNext(hasFocus);
            }
        }
    }
}
