package app.view.events;

import android.view.View;

import ol.c0_2;

public final class FocusObservable extends of.b_2<Boolean> {

    public final View view;

    public FocusObservable(View view) {
        this.view = view;
    }

    @Override
    public Boolean x7() {
        return view.hasFocus();
    }

    @Override
    public void z7(c0_2<? super Boolean> observer) {
        Listener listener = new Listener(view, observer);
        // onSubscribe runs before installation. setOnFocusChangeListener replaces any earlier
        // listener on the view, so only the latest subscription receives changes.
        observer.onSubscribe(listener);
        view.setOnFocusChangeListener(listener);
    }

    public static final class Listener extends pl.b_2 implements View.OnFocusChangeListener {

        public final View view;
        public final c0_2<? super Boolean> observer;

        public Listener(View view, c0_2<? super Boolean> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void a() {
            view.setOnFocusChangeListener(null);
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!isDisposed()) {
                // Emits the flag passed to the callback, not a fresh view.hasFocus() read.
                observer.onNext(hasFocus);
            }
        }
    }
}
