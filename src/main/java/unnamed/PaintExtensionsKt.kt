package unnamed

import android.graphics.Paint

/**
 * Visible to Java as hasCompatibleEffect; effect may be null.
 */
@JvmName("hasCompatibleEffect")
fun Paint.hasCompatibleEffect(effect: eb?) =
    mb.c(this, effect)
