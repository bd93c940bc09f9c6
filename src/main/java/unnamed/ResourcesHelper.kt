// androidx ResourcesCompat under the names the payment options screen and hero cards use.
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

typealias ResourcesHelper = ResourcesCompat

object ColorResolver {
    fun resolveColor(resources: Resources, colorRes: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(resources, colorRes, theme)
}

// A colour resource resolved against the given context (0 when there is none).
fun getColor(colorRes: Int, context: Context?): Int = context?.let { ContextCompat.getColor(it, colorRes) } ?: 0
