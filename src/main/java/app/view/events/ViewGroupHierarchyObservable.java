package app.view.events;

import android.view.View;
import android.view.ViewGroup;

import ol.c0_2;
import ol.w_2;
import pf.c_2;
import pl.b_2;

public final class ViewGroupHierarchyObservable extends w_2<ViewHierarchyEvent> {

    public final ViewGroup viewGroup;

    public ViewGroupHierarchyObservable(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void f5(c0_2<? super ViewHierarchyEvent> observer) {
        if (!c_2.a(observer)) {
            return;
        }

        Listener listener = new Listener(viewGroup, observer);
        observer.onSubscribe(listener);
        // A group holds a single hierarchy listener. Installing this one replaces any existing
        // listener, and a later subscription replaces this one.
        viewGroup.setOnHierarchyChangeListener(listener);
    }

    public static final class Listener extends b_2 implements ViewGroup.OnHierarchyChangeListener {

        public final ViewGroup viewGroup;
        public final c0_2<? super ViewHierarchyEvent> observer;

        public Listener(ViewGroup viewGroup, c0_2<? super ViewHierarchyEvent> observer) {
            this.viewGroup = viewGroup;
            this.observer = observer;
        }

        @Override
        public void a() {
            // Clears the group's listener even if another one was installed since.
            viewGroup.setOnHierarchyChangeListener(null);
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (!isDisposed()) {
                // Events carry the subscribed group, not the callback's parent. Only direct
                // children of that group are reported.
                observer.onNext(new ViewChildAddedEvent(viewGroup, child));
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (!isDisposed()) {
                observer.onNext(new ViewChildRemovedEvent(viewGroup, child));
            }
        }
    }
}
