// Written from its callers: a colour resource resolved for an optional theme (over ResourcesCompat).
package unnamed

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

object ColorResolver {
    fun resolveColor(resources: Resources, id: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(resources, id, theme)
}
