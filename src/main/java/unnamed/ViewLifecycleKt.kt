/*
 * An extension that returns the LifecycleOwner found through this View's tree, or null when none
 * is found.
 */
package unnamed
import androidx.lifecycle.findViewTreeLifecycleOwner

import android.view.View
import androidx.lifecycle.LifecycleOwner

public fun View.findViewTreeLifecycleOwner(): LifecycleOwner? =
  findViewTreeLifecycleOwner()
