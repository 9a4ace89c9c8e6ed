/*
 * Turns drag events on a view into an RxJava stream, passing on only the events the predicate
 * accepts. Subscribing checks the main thread, gives the observer a Listener as its disposable,
 * and then installs that Listener on the view. Disposing removes the listener from the view.
 */
package app.view.events;

import android.view.DragEvent;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.Observable;
import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

public final class DragEventObservable extends Observable<DragEvent> {

    public final View view;
    public final Predicate<? super DragEvent> predicate;

    public DragEventObservable(View view, Predicate<? super DragEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super DragEvent> observer) {
        // Off the main thread, checkMainThread reports the error to the observer itself, so this
        // method only returns.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        Listener listener = new Listener(view, predicate, observer);
        // The observer receives its disposable before the listener is installed, so it can cancel
        // before any drag event arrives.
        observer.onSubscribe(listener);
        // Replaces any drag listener already set on the view.
        view.setOnDragListener(listener);
    }

    public static final class Listener extends MainThreadDisposable implements View.OnDragListener {

        public final View view;
        public final Predicate<? super DragEvent> predicate;
        public final Observer<? super DragEvent> observer;

        public Listener(View view, Predicate<? super DragEvent> predicate, Observer<? super DragEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.setOnDragListener(null);
        }

        @Override
        public boolean onDrag(View v, DragEvent event) {
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        // Returning true marks the event as consumed; a rejected event returns
                        // false, so the view handles it as usual.
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
