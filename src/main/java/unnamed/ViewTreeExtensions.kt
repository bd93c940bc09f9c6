/*
 * A View extension that returns this view tree's SavedStateRegistryOwner, or null, by calling the
 * lookup of the same name.
 */
package unnamed
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner

fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? {
  return findViewTreeSavedStateRegistryOwner()
}
