package unnamed

import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil as DialogUtils

/**
 * Keeps the red, green and blue of this color and replaces its alpha. The product is truncated, so
 * alpha 0.5f gives 127.
 */
@ColorInt
fun Int.withAlpha(alpha: Float): Int = Color.argb(
    (255 * alpha).toInt(),
    Color.red(this),
    Color.green(this),
    Color.blue(this)
)

/**
 * Resolves a color from a style attribute, a fallback color resource or a fallback color provider.
 *
 * @param attr An attribute to resolve the color from.
 * @param fallback A color resource to fall back to.
 * @param fallbackColor A provider of the fallback color value.
 */
@ColorInt
internal fun MaterialDialog.resolveColor(
    @AttrRes attr: Int? = null,
    @ColorRes fallback: Int? = null,
    fallbackColor: (() -> Int)? = null
): Int {
    // Resolves against the dialog's window context, trying attr first and then the fallbacks.
    return DialogUtils.resolveColor(windowContext, attr, fallback, fallbackColor)
}

/**
 * Resolves several colors at once.
 *
 * @param attrs A list of attrs to resolve
 * @return The resolved array of colors
 */
internal fun MaterialDialog.resolveColors(attrs: IntArray, fallback: ((Int) -> Int)? = null): IntArray {
    return DialogUtils.resolveColors(windowContext, attrs, fallback)
}
