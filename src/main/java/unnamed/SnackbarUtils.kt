// Snackbar with an icon before its message.
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {
    /**
     * Uses LENGTH_LONG, and the caller still has to call show().
     */
    fun makeSnackbar(view: View, message: String, icon: Drawable?): Snackbar =
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
            // If the text view is not found the icon is skipped; a null icon clears any start
            // drawable, which is sized to its intrinsic bounds.
            this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                ?.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
}
