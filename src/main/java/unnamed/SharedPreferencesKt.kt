/*
 * Runs action on a single editor from edit(), then calls commit() synchronously if commit is true
 * and apply() asynchronously otherwise.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.SharedPreferences

@SuppressLint("ApplySharedPref")
inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit)
        editor.commit()
    else
        editor.apply()
}
