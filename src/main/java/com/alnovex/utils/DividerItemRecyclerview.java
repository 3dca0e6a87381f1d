/*
 * getItemOffsets reserves the divider's intrinsic height under every row, and onDraw paints the
 * divider into that gap across the list's width inside its padding.
 */
package com.alnovex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alnovex.R;

// Draws a divider under each row.
public class DividerItemRecyclerview extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerItemRecyclerview(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.divider);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            // Only attached children get a divider: a 2-pixel divider under a row whose bottom is
            // at y 300 fills 300 to 302.
            int top = parent.getChildAt(i).getBottom();
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }
}
