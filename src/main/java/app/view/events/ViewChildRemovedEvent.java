package app.view.events;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Emitted by ViewGroupHierarchyObservable when a child view is removed from the observed group.
 */
public final class ViewChildRemovedEvent extends ViewHierarchyEvent {

    private final ViewGroup viewGroup;
    private final View view;

    public ViewChildRemovedEvent(ViewGroup viewGroup, View view) {
        this.viewGroup = viewGroup;
        this.view = view;
    }

    @NonNull
    @Override
    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    @NonNull
    @Override
    public View getView() {
        return view;
    }
}
