// Outline a coach card cuts out of its dimmed overlay around the focal point.
package com.tv.v18.violc.coachcards.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Shape {
    int getWidth();

    int getHeight();

    void draw(Canvas canvas, PointF point, float focusCircleRadiusMultiple, Paint paint);
}
