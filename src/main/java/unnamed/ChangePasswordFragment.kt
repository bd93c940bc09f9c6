/*
 * Drives a change-password screen by reacting to UI models from a view model: each model's
 * statusValidation code picks one action, such as enabling the submit button, clearing or showing
 * the error line under one of three password fields, toggling a progress view, or showing a
 * success message. Status 3 passes the model's data code to handleUiModel. That method looks up a
 * localized message in the messages map or uses the model's msg, and republishes unknown codes on
 * the Rx bus as RXApiErrorEvent. handleRxEvents turns any such event it receives into a message.
 * The three fields start masked with asterisks and get their eye toggles rewired once laid out.
 */
package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.internal.CheckableImageButton
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVAsteriskPasswordTransformationMethod
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.rxbus.events.RXApiErrorEvent
import com.tv.v18.violc.setting.model.SVChangePasswordUIModel

class ChangePasswordFragment : SVBaseFragment() {

    val type = 1

    /**
     * Defers the ViewModelProviders lookup until viewModel is first read; onViewCreated is the
     * first reader here.
     */
    private val viewModelLazy = lazy { obtainViewModel() }
   /**
    * Maps handleUiModel codes to localized strings and is filled by populateMessages in onCreate.
    * Reads go through get, so a code with no entry leaves its field unchanged instead of showing
    * an empty error.
    */
   var messages = HashMap<Int, String>()

    val viewModel: ChangePasswordViewModel
        get() = viewModelLazy.value

    override fun getFragmentLayoutId() = R.layout.change_password_fragment

    /**
     * Events of any other type are ignored.
     */
    public override fun handleRxEvents(event: Any) {
        if (event is RXApiErrorEvent) {
            handleApiError(event.errorMessage, event.errorCode)
        }
    }


    /**
     * Fields are masked here right away, because setupPasswordToggles only posts its work and its
     * wiring runs later, after layout.
     */
    override fun initViews(view: View) {
        setupPasswordToggles()
        getDataBinder().oldPassword.transformationMethod = SVAsteriskPasswordTransformationMethod()
        getDataBinder().newPassword.transformationMethod = SVAsteriskPasswordTransformationMethod()
        getDataBinder().newConfirmPassword.transformationMethod = SVAsteriskPasswordTransformationMethod()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes with the fragment as lifecycle owner, so updates stop when it is destroyed.
        // Both obtainViewModel and the lazy viewModel ask ViewModelProviders for this fragment, so
        // they get the same instance.
        obtainViewModel().uiState.observe(this, Observer { uiModel ->
            when (uiModel.statusValidation) {


                // Statuses 1 and 2 only switch the submit button. Statuses 4, 5 and 6 each clear
                // one field's error text, hide it and restore the normal background, undoing
                // showOldPasswordError, showNewPasswordError and showConfirmPasswordError
                // respectively, though not their focus change.
                1 ->
                {setSubmitEnabled(true) }
                2 -> {setSubmitEnabled(false) }
                3 -> handleUiModel(uiModel)
                4 -> {
                    getDataBinder().ivOldPasswordError.text = ""
                    getDataBinder().ivOldPasswordError.visibility = View.GONE
                    getDataBinder().oldPassword.setBackground(resources.getDrawable(R.drawable.edittext_no_error))
                }
                5 -> {
                    getDataBinder().ivNewPasswordError.text = ""
                    getDataBinder().ivNewPasswordError.visibility = View.GONE
                    getDataBinder().newPassword.setBackground(resources.getDrawable(R.drawable.edittext_no_error))
                }

                6 -> {
                    getDataBinder().ivNewPasswordConfirmError.text = ""
                    getDataBinder().ivNewPasswordConfirmError.visibility = View.GONE
                    getDataBinder().newConfirmPassword.setBackground(resources.getDrawable(R.drawable.edittext_no_error))
                }
                // Statuses 7 and 8 show and hide the progress view, and any status not listed
                // falls to doNothing.
                7 -> showProgress()
                8 -> hideProgress()
                9 -> {
                    // Shows nothing when the fragment is detached; duration 0 is passed to
                    // showMessage as is.
                    context?.let { SVUtils.utils.showMessage(getString(R.string.password_changed_sucessfully), context = it, duration = 0) }
                }
                // Statuses 10, 11 and 12 show the same whitespace message under the old, new or
                // confirm field respectively, and only while a context is attached.
                10 -> {
                    context?.let {
                        it.resources?.let {
                           val errorString=it.getString(R.string.password_contains_white_space)
                            if(errorString!=null)
                                showOldPasswordError(errorString)
                        }
                    }
                }
                11 -> {
                    context?.let {
                        it.resources?.let {
                            val errorString=it.getString(R.string.password_contains_white_space)
                            if(errorString!=null)
                                showNewPasswordError(errorString)
                        }
                    }
                }
                12 -> {
                    context?.let {
                        it.resources?.let {
                            val errorString=it.getString(R.string.password_contains_white_space)
                            if(errorString!=null)
                                showConfirmPasswordError(errorString)
                        }
                    }
                }
                else -> doNothing("default")
            }
        })
        // Runs in onCreate right after the observer is registered, so the map is filled before
        // handleUiModel can read it; LiveData delivers values only once the owner is started.
        populateMessages()

    }
    /**
     * Expects uiModel.data to hold an Int, since it is cast directly. Codes 700 to 704 and 999 use
     * the messages map, while 1832, 1811 and 1902 show the model's own msg. Every other code goes
     * back onto the Rx bus. Example: data 703 finds new_password_required, which is shown under
     * the new password field, with focus on its layout and the error background.
     */
    private fun handleUiModel(uiModel: SVChangePasswordUIModel) {
        when (uiModel.data as Int) {
            701 ->
            {
                var errorString=messages.get(701)
                if(errorString!=null)
                showNewPasswordError(errorString)}
                  703 ->
            {
                var errorString=messages.get(703)
                if(errorString!=null)
                showNewPasswordError(errorString)
            }
            700 ->
           {
               var errorString=messages.get(700)
               if(errorString!=null)
               showOldPasswordError(errorString)
           }
            702 ->   {

                var errorString=messages.get(702)
                if(errorString!=null)
                showOldPasswordError(errorString)
            }
            704 ->
            {   if(viewModel.newPassword.length>0){
                var errorString=messages.get(704)
                if(errorString!=null)
                showConfirmPasswordError(errorString)}}

                // For these server codes a null msg shows nothing.
                1832 ->  {
                    uiModel.msg?.let {
                        showOldPasswordError(it) }
                }

                1811 ->   {
                    uiModel.msg?.let {
                        showNewPasswordError(it) }
                }

                1902 -> {
                    uiModel.msg?.let {
                        showOldPasswordError(it) }
                }


                999 ->
                {var errorString=messages.get(999)
                    if(errorString!=null)
                    showConfirmPasswordError(errorString)
                }

                else -> {
                // Example: data 500 with msg "x" is published as RXApiErrorEvent("x", 500), which
                // handleRxEvents then shows through showToast.
                getRxBus().publish(RXApiErrorEvent(uiModel.msg, uiModel.data as Int))

            }


        }

    }

    /**
     * Every branch calls showToast with the same message, so the error code does not change what
     * is shown.
     */
    private fun handleApiError(errorMsg: String?, errorCode: Int) {
        when (errorCode) {
            in 1803..1805-> showToast(errorMsg)
            400 -> {
                showToast(errorMsg)
            }
            else -> showToast(errorMsg)
        }

    }

    /**
     * Shows the server_error string at the bottom with duration 1, and nothing when the fragment
     * is detached.
     */
    private fun showServerError() {
        context?.let { SVUtils.utils.showMessage(resources.getString(R.string.server_error), Gravity.BOTTOM, context = it, duration = 1) }
    }

    /**
     * The context is unwrapped with !!, so this must not be called after detach.
     */
    private fun showToast(errorMsg:String?) {
        // The !! throws NullPointerException if the fragment has no context, so callers must
        // call this while attached. A null message shows nothing.
        errorMsg?.let { SVUtils.utils.showMessage(it, context = context!!) }
    }

    /**
     * Empty sink for the observer's default branch; the argument is ignored.
     */
    private fun doNothing(str: String) {

    }

    private fun showProgress()
    {
        getDataBinder().progress.visibility = View.VISIBLE
    }

    private fun hideProgress()
    {
        getDataBinder().progress.visibility = View.GONE
    }


    private fun setSubmitEnabled(enabled: Boolean) {
        getDataBinder().btnSubmit.isEnabled = enabled
    }

    /**
     * Unlike the three show*Error methods, it does not move focus to the field's layout.
     */
    private fun showError(errorView: TextView, editText: EditText, errorString: String) {
        errorView.visibility = View.VISIBLE
        errorView.text = errorString
        editText.setBackground(resources.getDrawable(R.drawable.edittext_error))
    }

    /**
     * Each block posts to its layout, so the search runs after the layout's children exist. When
     * findViewOfType returns a button, performClick runs that button's current listener once, and
     * only then is the listener replaced. When it returns null, that field keeps its default
     * toggle.
     */
    private fun setupPasswordToggles() {
        getDataBinder().oldPasswordTxtLayout.let { v ->
            v.post {
                val eyeToggle = SVUtils.utils.findViewOfType(v, CheckableImageButton::class.java)
                eyeToggle?.let {
                    eyeToggle.performClick()
                    eyeToggle.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Saves the cursor so that swapping the transformation method does not
                            // move it. A null method means the text is shown plain, so a click
                            // masks it and sets the show icon; otherwise the click unmasks it and
                            // sets the hide icon.
                            val selection =
                                getDataBinder().oldPassword.selectionEnd
                            if (getDataBinder().oldPassword.transformationMethod == null) {
                                getDataBinder().oldPassword.transformationMethod =
                                    SVAsteriskPasswordTransformationMethod()
                                getDataBinder().oldPasswordTxtLayout.setPasswordVisibilityToggleDrawable(resources.getDrawable(R.drawable.ic_icon_password_show))
                            } else {
                                getDataBinder().oldPassword.transformationMethod =
                                    null
                                getDataBinder().oldPasswordTxtLayout.setPasswordVisibilityToggleDrawable(resources.getDrawable(R.drawable.ic_icon_password_hide))

                            }
                            getDataBinder().oldPassword
                                .setSelection(selection)
                        }
                    })
                }
            }
        }
        // Same wiring as the old-password block, applied to the new password field and its layout.
        getDataBinder().newPasswordTxtLayout.let { v ->
            v.post {
                val eyeToggle = SVUtils.utils.findViewOfType(v, CheckableImageButton::class.java)
                eyeToggle?.let {
                    eyeToggle.performClick()
                    eyeToggle.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val selection = getDataBinder().newPassword.selectionEnd
                            if (getDataBinder().newPassword.transformationMethod == null) {
                                getDataBinder().newPassword.transformationMethod =
                                    SVAsteriskPasswordTransformationMethod()
                                getDataBinder().newPasswordTxtLayout.setPasswordVisibilityToggleDrawable(resources.getDrawable(R.drawable.ic_icon_password_show))

                            } else {
                                getDataBinder().newPassword.transformationMethod = null
                                getDataBinder().newPasswordTxtLayout.setPasswordVisibilityToggleDrawable(resources.getDrawable(R.drawable.ic_icon_password_hide))
                            }
                            getDataBinder().newPassword.setSelection(selection)
                        }
                    })
                }
            }
        }
        // Same wiring again, for the confirm field and newPasswordConfirmTextLayout.
        getDataBinder().newPasswordConfirmTextLayout.let { v ->
            v.post {
                val eyeToggle = SVUtils.utils.findViewOfType(v, CheckableImageButton::class.java)
                eyeToggle?.let {
                    eyeToggle.performClick()
                    eyeToggle.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val selection = getDataBinder().newConfirmPassword.selectionEnd
                            if (getDataBinder().newConfirmPassword.transformationMethod == null) {
                                getDataBinder().newConfirmPassword.transformationMethod =
                                    SVAsteriskPasswordTransformationMethod()
                                getDataBinder().newPasswordConfirmTextLayout.setPasswordVisibilityToggleDrawable(resources.getDrawable(R.drawable.ic_icon_password_show))

                            } else {
                                getDataBinder().newConfirmPassword.transformationMethod = null
                                getDataBinder().newPasswordConfirmTextLayout.setPasswordVisibilityToggleDrawable(resources.getDrawable(R.drawable.ic_icon_password_hide))

                            }
                            getDataBinder().newConfirmPassword.setSelection(selection)
                        }
                    })
                }
            }
        }
    }
    /**
     * Shows the message, requests focus on the field's layout and sets the error background.
     * Observer status 4 undoes the text, visibility and background.
     */
    fun showOldPasswordError(errorString: String) {
        getDataBinder().ivOldPasswordError.let {
            getDataBinder().ivOldPasswordError.visibility = View.VISIBLE
            getDataBinder().ivOldPasswordError.text = errorString
            getDataBinder().oldPasswordTxtLayout.requestFocus()
            getDataBinder().oldPassword.setBackground(resources.getDrawable(R.drawable.edittext_error))
        }
    }

    /**
     * Counterpart for the new password field; observer status 5 clears it.
     */
    fun showNewPasswordError(errorString: String) {
        getDataBinder().ivNewPasswordError.let {
            getDataBinder().ivNewPasswordError.visibility = View.VISIBLE
            getDataBinder().ivNewPasswordError.text = errorString
            getDataBinder().newPasswordTxtLayout.requestFocus()
            getDataBinder().newPassword.setBackground(resources.getDrawable(R.drawable.edittext_error))

        }
    }

    /**
     * Counterpart for the confirm field; observer status 6 clears it.
     */
    fun showConfirmPasswordError(errorString: String) {
        getDataBinder().ivNewPasswordConfirmError.let {
            getDataBinder().ivNewPasswordConfirmError.visibility = View.VISIBLE
            getDataBinder().ivNewPasswordConfirmError.text = errorString
            getDataBinder().newPasswordConfirmTextLayout.requestFocus()
            getDataBinder().newConfirmPassword.setBackground(resources.getDrawable(R.drawable.edittext_error))

        }
    }
    /**
     * Checks run in order, and only the first failing check writes the new-password error line. A
     * length of 6 or less gives password_length_error, so "abcdef" fails and a 7-character
     * password passes. A mismatch with confirmPassword gives the match error, and after that any
     * non-empty old password sets incorrect_password_error. No branch hides the line.
     */
    private fun validateNewPassword() {
        if (viewModel.newPassword.length <= 6) {
            getDataBinder().ivNewPasswordError.visibility = View.VISIBLE
            getDataBinder().ivNewPasswordError.text = getString(R.string.password_length_error)

        } else if (viewModel.newPassword != viewModel.confirmPassword) {
            getDataBinder().ivNewPasswordError.visibility = View.VISIBLE
            getDataBinder().ivNewPasswordError.text = getString(R.string.pasword_match_error)
        } else if (viewModel.oldPassword != "") {
            getDataBinder().ivNewPasswordError.visibility = View.VISIBLE
            getDataBinder().ivNewPasswordError.text = getString(R.string.incorrect_password_error)
        }


    }

    /**
     * Reading viewModel here is what triggers the lazy lookup on first use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 40 is the binding variable id of the view model
        getBinder().setVariable(40, viewModel)

    }

    override fun supportsDataBindind() = true

    /**
     * The cast requires the inflated layout to produce a ChangePasswordFragmentBinding, and every
     * getDataBinder call in this class relies on it.
     */
    override fun getDataBinder(): ChangePasswordFragmentBinding {
        return super.getDataBinder() as ChangePasswordFragmentBinding
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }

    /**
     * Returns the view model scoped to this fragment, so repeated calls return the same instance
     * while the fragment lives.
     */
    private fun obtainViewModel(): ChangePasswordViewModel {
        return ViewModelProviders.of(this).get(ChangePasswordViewModel::class.java)
    }
 /**
  * Codes 700 and 701 share the length message, and 999 and 705 share the mismatch message.
  * getString needs an attached fragment, which holds in onCreate.
  */
 private fun populateMessages()
 {
     messages.put(702,getString(R.string.old_password_required))
     messages.put(703,getString(R.string.new_password_required))
     messages.put(704,getString(R.string.re_enter_new_password))
     messages.put(999,getString(R.string.password_does_not_match))
     messages.put(700,getString(R.string.password_length_error))
     messages.put(701,getString(R.string.password_length_error))
     messages.put(705,getString(R.string.password_does_not_match))
 }


    companion object {

        /**
         * Holds the simple class name, "ChangePasswordFragment".
         */
        val tag: String = ChangePasswordFragment::class.java.simpleName

        /**
         * Takes no arguments, so the new fragment has no Bundle of arguments set.
         */
        @JvmStatic
        fun newInstance() = ChangePasswordFragment()
    }
}
