package com.hgdendi.expandablerecycleradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the adapter of hgDendi's ExpandableRecyclerView (not served by any registry): a
 * list of groups, each followed by its children while it is expanded. Tapping an expandable group
 * opens or closes it unless the listener intercepts; tapping a group that cannot expand, long
 * tapping a group and tapping a child are passed to the listener.
 */
public abstract class BaseExpandableRecyclerViewAdapter<G extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<C>, C,
        GVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    private final Set<G> expandedGroups = new HashSet<>();
    private ExpandableRecyclerViewOnClickListener<G, C> listener;

    public abstract int getGroupCount();

    public abstract G getGroupItem(int groupIndex);

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int groupViewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int childViewType);

    public abstract void onBindGroupViewHolder(GVH holder, G groupBean, boolean isExpand);

    public abstract void onBindChildViewHolder(CVH holder, G groupBean, C childBean);

    public void setListener(ExpandableRecyclerViewOnClickListener<G, C> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            G group = getGroupItem(i);
            count += 1 + (expandedGroups.contains(group) ? group.getChildCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        G group = getGroupItem(location[0]);
        if (location[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, group, expandedGroups.contains(group));
            holder.itemView.setOnClickListener(v -> onGroupClick(groupHolder, group));
            holder.itemView.setOnLongClickListener(v -> listener != null && listener.onGroupLongClicked(group));
        } else {
            C child = group.getChildAt(location[1]);
            onBindChildViewHolder((CVH) holder, group, child);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onChildClicked(group, child);
                }
            });
        }
    }

    private void onGroupClick(GVH holder, G group) {
        if (!group.isExpandable()) {
            if (listener != null) {
                listener.onGroupClicked(group);
            }
            return;
        }
        boolean expanded = expandedGroups.contains(group);
        if (listener != null && listener.onInterceptGroupExpandEvent(group, expanded)) {
            return;
        }
        if (expanded) {
            expandedGroups.remove(group);
        } else {
            expandedGroups.add(group);
        }
        holder.onExpandStatusChanged(this, !expanded);
        notifyDataSetChanged();
    }

    /** Group index and child index (-1 for the group's own row) of a list position. */
    private int[] locate(int position) {
        int remaining = position;
        for (int i = 0; i < getGroupCount(); i++) {
            if (remaining == 0) {
                return new int[]{i, -1};
            }
            remaining--;
            G group = getGroupItem(i);
            int children = expandedGroups.contains(group) ? group.getChildCount() : 0;
            if (remaining < children) {
                return new int[]{i, remaining};
            }
            remaining -= children;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    /** A group of children. */
    public interface BaseGroupBean<C> {
        int getChildCount();

        C getChildAt(int childIndex);

        boolean isExpandable();
    }

    /** The view holder of a group's row, told when the group opens or closes. */
    public abstract static class BaseGroupViewHolder extends RecyclerView.ViewHolder {
        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }

    /** What the list's user is told about taps. */
    public interface ExpandableRecyclerViewOnClickListener<G, C> {
        /** A long tap on a group; true when it was handled. */
        boolean onGroupLongClicked(G groupItem);

        /** Before a group opens or closes; true keeps it as it is. */
        boolean onInterceptGroupExpandEvent(G groupItem, boolean isExpand);

        /** A tap on a group that cannot expand. */
        void onGroupClicked(G groupItem);

        void onChildClicked(G groupItem, C childItem);
    }
}
