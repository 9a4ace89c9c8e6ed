/*
 * Streams child additions and removals of a ViewGroup as ViewHierarchyEvent objects. Subscribing
 * checks the main thread, hands the observer a Listener as its disposable, and then installs that
 * Listener as the group's hierarchy listener. Disposing the Listener removes it again.
 */
package app.view.events;

import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Observer;
import io.reactivex.Observable;
import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.android.MainThreadDisposable;

public final class ViewGroupHierarchyObservable extends Observable<ViewHierarchyEvent> {

    public final ViewGroup viewGroup;

    public ViewGroupHierarchyObservable(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void subscribeActual(Observer<? super ViewHierarchyEvent> observer) {
        // Off the main thread, checkMainThread has already sent the error to the observer, so
        // nothing is installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        Listener listener = new Listener(viewGroup, observer);
        observer.onSubscribe(listener);
        // Replaces any hierarchy change listener already set on the group, so only the latest
        // subscription gets events.
        viewGroup.setOnHierarchyChangeListener(listener);
    }

    public static final class Listener extends MainThreadDisposable implements ViewGroup.OnHierarchyChangeListener {

        public final ViewGroup viewGroup;
        public final Observer<? super ViewHierarchyEvent> observer;

        public Listener(ViewGroup viewGroup, Observer<? super ViewHierarchyEvent> observer) {
            this.viewGroup = viewGroup;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            viewGroup.setOnHierarchyChangeListener(null);
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (!isDisposed()) {
                // Uses the stored viewGroup rather than the callback's parent argument as the
                // event's group.
                observer.onNext(new ViewChildAddedEvent(viewGroup, child));
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (!isDisposed()) {
                // Removals are dropped once disposed, just like additions.
                observer.onNext(new ViewChildRemovedEvent(viewGroup, child));
            }
        }
    }
}
