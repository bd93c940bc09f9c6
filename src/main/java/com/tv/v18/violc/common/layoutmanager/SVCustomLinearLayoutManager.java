/*
 * A LinearLayoutManager that catches and logs any Exception raised during the layout pass and
 * turns off predictive item animations. onLayoutChildren delegates to the parent, and on failure
 * it writes a debug line under TAG instead of rethrowing.
 */
package com.tv.v18.violc.common.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SvLogger;

public class SVCustomLinearLayoutManager extends LinearLayoutManager {

    public static final String TAG = "SVCustomLinearLayoutManager";

    public SVCustomLinearLayoutManager(Context context) {
        super(context);
    }

    public SVCustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SVCustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Errors are not caught here, and a failed pass can leave the children only partly laid
        // out until the next layout.
        try {
            super.onLayoutChildren(recycler, state);
        }
        catch (Exception e){
            SvLogger.logDebugWithTag(TAG, "RSCustomLinearLayoutManager " +e.getMessage());
        }
    }

    /**
     * Disable predictive animations.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout step that predictive animations
        // rely on. Item changes then use only the simple appear and disappear animations.
        return false;
    }
}
