package app.view.events;

import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the child-added and child-removed events emitted for a ViewGroup.
 */
public abstract class ViewHierarchyEvent {

    @g.n0_2
    public abstract ViewGroup getViewGroup();

    @g.n0_2
    public abstract View getView();
}
