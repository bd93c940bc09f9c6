// Full-screen layer that hosts the coach-card views.
package unnamed

import android.content.Context
import android.widget.FrameLayout

class SpotlightView(context: Context) : FrameLayout(context)
