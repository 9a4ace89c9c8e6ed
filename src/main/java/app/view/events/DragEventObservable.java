package app.view.events;

import android.view.DragEvent;
import android.view.View;

import ol.c0_2;
import ol.w_2;
import pf.c_2;
import pl.b_2;
import ul.r_2;

public final class DragEventObservable extends w_2<DragEvent> {

    public final View view;
    public final r_2<? super DragEvent> predicate;

    public DragEventObservable(View view, r_2<? super DragEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void f5(c0_2<? super DragEvent> observer) {
        if (!c_2.a(observer)) {
            return;
        }

        // The observer gets the listener before it is installed, so onSubscribe always comes
        // before any onNext.
        Listener listener = new Listener(view, predicate, observer);
        observer.onSubscribe(listener);
        view.setOnDragListener(listener);
    }

    public static final class Listener extends b_2 implements View.OnDragListener {

        public final View view;
        public final r_2<? super DragEvent> predicate;
        public final c0_2<? super DragEvent> observer;

        public Listener(View view, r_2<? super DragEvent> predicate, c0_2<? super DragEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public void a() {
            // A view keeps only one drag listener, so this also removes any listener set on the
            // view after this one.
            view.setOnDragListener(null);
        }

        @Override
        public boolean onDrag(View v, DragEvent event) {
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        // Returning true consumes the event. Rejected events and events after
                        // disposal return false to the framework.
                        return true;
                    }
                } catch (Exception e) {
                    // The catch covers failures from the predicate and from onNext. Disposing
                    // after onError keeps later drags from being forwarded.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
