// Written from its callers: download progress ring with an icon (downloading / paused) in its middle.
package com.tv.v18.violc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import com.tv.v18.violc.R;

/**
 * A horizontal bar fills the frame, and the icon is added afterwards, so it is drawn centred on
 * top of the bar.
 */
public class SVDownloadProgress extends FrameLayout {
    private final ProgressBar bar;
    public AppCompatImageView mProgressDrawable;

    public SVDownloadProgress(Context context) {
        this(context, null);
    }

    public SVDownloadProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Progress runs out of 100: setProgress(45) fills 45 of 100, and ProgressBar clamps any
        // value to the range 0 to 100.
        bar.setMax(100);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgressDrawable = new AppCompatImageView(context);
        // The id lets findViewById reach the icon through this layout.
        mProgressDrawable.setId(R.id.progress_drawable);
        addView(mProgressDrawable, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Reads and writes go straight to the inner bar.
     */
    public int getProgress() { return bar.getProgress(); }

    public void setProgress(int progress) { bar.setProgress(progress); }

    /** Shows drawableId in the middle and sets the progress. */
    public void setIcon(int drawableId, int progress) {
        // Swaps the icon and then updates the bar in one call, as used for the downloading and
        // paused states.
        mProgressDrawable.setImageResource(drawableId);
        setProgress(progress);
    }
}
