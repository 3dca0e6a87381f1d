/*
 * Subclasses only supply the animators; this class gives them its fixed duration and interpolator
 * and decides which bindings animate. Creation, counts, view types, ids and recycling all go to
 * the wrapped adapter. Data observers are registered on both adapters, so change notifications
 * from the wrapped adapter reach the RecyclerView.
 */
package com.alnovex.adapter;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

// Wraps another adapter, hands every call on to it and animates each row's view as it is bound.
public abstract class AnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private static final int DURATION = 300;
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * Highest position animated so far; it starts at -1 so that position 0 counts as new.
     */
    private int lastPosition = -1;
    private boolean isFirstOnly = true;

    public AnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
    }

    protected abstract Animator[] getAnimators(View view);

    // true: a row animates only the first time it is shown; false: every time it is bound
    public void setFirstOnly(boolean firstOnly) {
        isFirstOnly = firstOnly;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The wrapped adapter binds first, so the animation runs on the row's final content.
        adapter.onBindViewHolder(holder, position);
        // With isFirstOnly set, only positions past lastPosition animate: scrolling down through
        // 0, 1 and 2 animates each, but scrolling back to 1 does not. With it cleared, every
        // binding animates.
        if (!isFirstOnly || position > lastPosition) {
            for (Animator animator : getAnimators(holder.itemView)) {
                animator.setDuration(DURATION);
                animator.setInterpolator(interpolator);
                animator.start();
            }
            // When isFirstOnly is false, this records even a lower position, so switching it back
            // on counts from the last row bound.
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        adapter.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        // The wrapped adapter's notify calls reach only its own observers; registering the
        // RecyclerView's observer there too is what makes those calls refresh the list.
        adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        adapter.unregisterAdapterDataObserver(observer);
    }
}
