/*
 * API 21 form of the androidx rounded bitmap drawable. Gravity is applied through the six-argument
 * platform call, the outline is a rounded rectangle that follows the drawn area, and mipmap hints
 * go straight to the bitmap.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

@RequiresApi(21)
public class RoundedBitmapDrawable21 extends RoundedBitmapDrawable {
    public RoundedBitmapDrawable21(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public void applyGravity(int gravity, int bitmapWidth, int bitmapHeight, Rect bounds, Rect outRect) {
        // This method can not be called on API level less than 21.
        Gravity.apply(gravity, bitmapWidth, bitmapHeight, bounds, outRect, 0 /* layoutDirection */);
    }

    @Override
    public void getOutline(@NonNull Outline outline) {
        // Recomputes dstRect from the current bounds and gravity first, so the outline matches the
        // area the bitmap is drawn into.
        updateDstRect();
        outline.setRoundRect(dstRect, getCornerRadius());
    }

    @Override
    public boolean hasMipMap() {
        // With no bitmap, this reports no mipmap.
        return bitmap != null && bitmap.hasMipMap();
    }

    @Override
    public void setMipMap(boolean mipMap) {
        // A null bitmap makes setMipMap a no-op with no redraw.
        if (bitmap != null) {
            bitmap.setHasMipMap(mipMap);
            // Redraws so the new mipmap setting takes effect.
            invalidateSelf();
        }
    }
}
