/*
 * Base type for hierarchy events, pairing a non-null ViewGroup with the non-null child view
 * involved.
 */
package app.view.events;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class ViewHierarchyEvent {

    @NonNull
    public abstract ViewGroup getViewGroup();

    @NonNull
    public abstract View getView();
}
