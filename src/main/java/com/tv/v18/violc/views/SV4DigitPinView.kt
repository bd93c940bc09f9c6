// Four one-digit PIN fields bound to an SV4DigitPinModel (PIN bindings, KSM PIN screens): typing writes the model's digits; once a lifecycle owner is set, the model's digits and error flag are shown back.
package com.tv.v18.violc.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tv.v18.violc.common.SV4DigitPinModel

class SV4DigitPinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Each field accepts one hidden digit, and width 0 with weight 1 gives the four fields equal
     * shares of the row.
     */
    private val fields = List(4) {
        EditText(context).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            filters = arrayOf(InputFilter.LengthFilter(1))
            gravity = Gravity.CENTER
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        }
    }
    /**
     * An observer writes its model digit into its field only when the text differs, and a null
     * digit counts as empty; without this check, setText would fire doAfterTextChanged and write
     * the same value back to the model.
     */
    private val digitObservers = List(4) { i -> Observer<String?> { if (fields[i].text.toString() != (it ?: "")) fields[i].setText(it) } }
    /**
     * A true error flag activates all four fields, for drawables that use the activated state;
     * false or null deactivates them.
     */
    private val errorObserver = Observer<Boolean?> { error -> fields.forEach { it.isActivated = error == true } }
    private var model: SV4DigitPinModel? = null
    private var owner: LifecycleOwner? = null

    init {
        orientation = HORIZONTAL
        fields.forEachIndexed { i, field ->
            addView(field)
            // Typing "7" into field 0 sets pinDigitOne to "7"; the observer then finds equal text
            // and leaves the field alone, so no loop forms.
            field.doAfterTextChanged { text ->
                val digit = model?.let { digitsOf(it)[i] }
                if (digit != null && digit.value != text.toString()) digit.value = text.toString()
                // A non-empty entry in fields 0 to 2 moves focus to the next field; the fourth
                // field keeps focus.
                if (!text.isNullOrEmpty() && i < 3) fields[i + 1].requestFocus()
            }
            // Delete on an empty field moves back to the previous one.
            field.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && field.text.isEmpty() && i > 0) {
                    // Returning true consumes the delete key once focus has moved back.
                    fields[i - 1].requestFocus()
                    true
                } else false
            }
        }
    }

    fun setPinDigits(pinModel: SV4DigitPinModel?) {
        // Observers come off the old model before the new one is stored, so no old model can keep
        // writing into these fields.
        detach()
        model = pinModel
        observe()
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Same order as setPinDigits: detach runs while model is unchanged, and observe then needs
        // both model and owner, whichever of the two setters is called last.
        detach()
        owner = lifecycleOwner
        observe()
    }

    private fun detach() {
        val pinModel = model ?: return
        // A no-op without a model; each observer is removed by the same index it was added with.
        digitsOf(pinModel).forEachIndexed { i, digit -> digit.removeObserver(digitObservers[i]) }
        pinModel.pinError.removeObserver(errorObserver)
    }

    private fun observe() {
        val pinModel = model ?: return
        // Observation starts only once both a model and an owner are present.
        val lifecycleOwner = owner ?: return
        digitsOf(pinModel).forEachIndexed { i, digit -> digit.observe(lifecycleOwner, digitObservers[i]) }
        pinModel.pinError.observe(lifecycleOwner, errorObserver)
    }

    /**
     * The list order ties index i to field i and to digitObservers[i].
     */
    private fun digitsOf(pinModel: SV4DigitPinModel): List<MutableLiveData<String>> =
        listOf(pinModel.pinDigitOne, pinModel.pinDigitTwo, pinModel.pinDigitThree, pinModel.pinDigitFour)
}
