/*
 * Sets this paint's blend mode through PaintCompat and returns that call's boolean result.
 */
package unnamed

import android.graphics.Paint

@JvmName("hasCompatibleEffect")
fun Paint.hasCompatibleEffect(effect: androidx.core.graphics.BlendModeCompat?) =
    androidx.core.graphics.PaintCompat.setBlendMode(this, effect)
