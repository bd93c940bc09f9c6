// What a coach card highlights: the shape, where it sits and the view shown with it.
package com.tv.v18.violc.coachcards.target

import android.graphics.PointF
import android.view.View
import com.tv.v18.violc.coachcards.shape.Shape

interface Target {
    val shape: Shape
    val point: PointF
    val view: View
}
