/*
 * Adds a check box prompt to a MaterialDialog: checkBoxPrompt(...) shows and configures the check
 * box held by the dialog's buttons layout, and the checkBoxPrompt property and
 * isCheckPromptChecked read it back. Configuration sets the text, initial state and toggle
 * listener first, then the content color, body font and widget tint.
 */
package unnamed

import android.view.View
import androidx.annotation.CheckResult
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil.assertOneSet
import com.afollestad.materialdialogs.utils.MDUtil.maybeSetTextColor
import com.afollestad.materialdialogs.utils.MDUtil as DialogUtils
import com.afollestad.materialdialogs.R as DialogColorRes

/** Returns if the check box prompt is checked. */
inline val MaterialDialog.isCheckPromptChecked: Boolean
    /**
     * Throws, like checkBoxPrompt, when the dialog has no buttons layout.
     */
    @CheckResult get() = checkBoxPrompt.isChecked


/** Returns a reference to the check box prompt view. */
@Suppress("RedundantVisibilityModifier")
public val MaterialDialog.checkBoxPrompt: AppCompatCheckBox
    /**
     * Throws IllegalStateException instead of returning null, so reading it on a dialog without a
     * buttons layout fails at once.
     */
    @CheckResult get() = view.buttonsLayout?.checkBoxPrompt ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")


/** Shows the check box prompt in the dialog's buttons layout. */
@CheckResult
public fun MaterialDialog.checkBoxPrompt(
    @StringRes textRes: Int = 0,
    text: String? = null,
    initiallyChecked: Boolean = false,
    onToggle: ((isChecked: Boolean) -> Unit)?
): MaterialDialog {
        // Runs before any view is changed, so if this check throws, the dialog is left as it was.
        assertOneSet("checkBoxPrompt", text, textRes)
        view.buttonsLayout?.let {
            val checkBoxPrompt = it.checkBoxPrompt;
            checkBoxPrompt?.let {
                it.visibility = View.VISIBLE
                // A non-null text wins; textRes is resolved only when text is null.
                it.text = text ?: DialogUtils.resolveString(this, textRes)
                it.setChecked(initiallyChecked)
                // The listener is attached after setChecked, so setting the initial state does not
                // call the new onToggle.
                it.setOnCheckedChangeListener { _, isChecked ->
                    onToggle?.invoke(isChecked)
                }
            }
            checkBoxPrompt?.let {
                it.maybeSetTextColor(
                    windowContext,
                    DialogColorRes.attr.md_color_content
                )
                bodyFont?.let { tf -> it.typeface = tf }
                // Index 0 holds md_color_widget and index 1 md_color_widget_unchecked; the
                // selector below receives them in reverse order.
                val colors = resolveColors(
                    intArrayOf(
                        DialogColorRes.attr.md_color_widget,
                        DialogColorRes.attr.md_color_widget_unchecked
                    )
                )
                CompoundButtonCompat.setButtonTintList(
                        it, DialogUtils.createColorSelector(
                        windowContext,
                        colors.get(1),
                        colors.get(0)
                    )
                )
            }
        }
    // Returns the same dialog for chaining, even when there is no buttons layout and nothing was
    // changed.
    return this
}
