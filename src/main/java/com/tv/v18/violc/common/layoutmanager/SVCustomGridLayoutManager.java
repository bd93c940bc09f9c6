/*
 * A GridLayoutManager whose layout pass catches any Exception thrown while children are laid out,
 * logs its message at debug level under TAG, and returns instead of rethrowing it. The
 * constructors only forward to the matching GridLayoutManager constructors.
 */
package com.tv.v18.violc.common.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SvLogger;

public class SVCustomGridLayoutManager extends GridLayoutManager {

    public static final String TAG = "SVCustomGridLayoutManager";

    public SVCustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public SVCustomGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public SVCustomGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only Exception is caught, so Errors still propagate. After a caught failure, that layout
        // pass may be left incomplete. A null message is logged as the text null.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e){
            SvLogger.logDebugWithTag(TAG, "RSCustomGridLayoutManager - " +e.getMessage());
        }
    }
}
