/*
 * Gives AnimationAdapter one animator that starts each row a full display width to the right and
 * moves it back to its place.
 */
package com.alnovex.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

// Slides each row in from the right as it is bound.
public class SlideInRightAnimationAdapter extends AnimationAdapter {

    public SlideInRightAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected Animator[] getAnimators(View view) {
        // Uses the display width, not the list width: on a 1080-pixel-wide screen a row starts
        // 1080 pixels right of its spot.
        float screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        return new Animator[]{ObjectAnimator.ofFloat(view, "translationX", screenWidth, 0)};
    }
}
