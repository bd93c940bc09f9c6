/*
 * Edits the signed-in profile: it loads the stored name, birth date, gender and language
 * preferences into a data-bound form and masks the birth date as it is typed. It then reacts to
 * integer status values posted on the view model's uiState by showing dialogs, field errors or the
 * progress bar, or by toggling the save button. API errors arrive separately through
 * handleRxEvents and become field errors, toasts, a token refresh or a login request. The gender
 * and language dialogs keep their choices in genderIndex, selectedLanguages and
 * selectedLanguageNames and push them into the view model, so later saves see the last choice.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.tv.v18.violc.R
import com.tv.v18.violc.common.SVBaseFragment
import com.tv.v18.violc.common.rxbus.events.RXApiErrorEvent
import com.tv.v18.violc.common.rxbus.events.RXEventRefreshToken
import com.tv.v18.violc.common.rxbus.events.RXShowLoginEvent
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.onboarding.OnItemViewClickListener
import com.tv.v18.violc.onboarding.model.SVLanguagePrefModel
import com.tv.v18.violc.onboarding.model.SVLoginUiModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections

/**
 * Implements OnItemViewClickListener so that LanguageAdapter can report taps back through
 * onItemClick.
 */
class EditProfileFragment : SVBaseFragment(), OnItemViewClickListener {

    /**
     * Rebuilt each time the language dialog opens; its languageList is what the dialog's Save
     * button reads back.
     */
    private var adapter: LanguageAdapter? = null
    private var errorMessageView: TextView? = null
    /**
     * Stays -1 when the stored gender is not M, F or O, which leaves no item checked in the gender
     * dialog.
     */
    private var genderIndex: Int = -1
    /**
     * Holds the language models from the last Save in the language dialog; it stays empty until
     * then, and that emptiness tells the dialog to preselect from stored preferences instead.
     */
    private var selectedLanguages: ArrayList<SVLanguagePrefModel>? = ArrayList()
    /**
     * Starts as the stored preference names in populateFields and is replaced by
     * saveSelectedLanguages; the dialog's Save checks its size to detect an empty selection.
     */
    private var selectedLanguageNames: List<String>? = ArrayList()
    /**
     * Created on first access and scoped to this fragment, so onViewCreated's binding and the
     * observer share one instance.
     */
    val viewModel: ProfileEditViewModel by lazy { createViewModel() }

    override fun supportsDataBindind(): Boolean {
        return true
    }

    override fun getDataBinder(): FragmentSveditProfileBinding {
        return super.getDataBinder() as FragmentSveditProfileBinding
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_svedit_profile
    }

    private fun setSaveButtonEnabled(enable: Boolean) {
        val btnSave = getDataBinder().fragBtnSave
        btnSave.isEnabled = enable
    }


    /**
     * Scoped with this fragment as owner, so the same view model survives while the fragment is
     * retained.
     */
    private fun createViewModel(): ProfileEditViewModel {
        return ViewModelProviders.of(this).get(ProfileEditViewModel::class.java)
    }

    private fun hideProgressBar() {
        getDataBinder().progressBar.visibility = View.GONE
    }

    /**
     * Posts a login request on the shared rx bus; the error code handled in handleApiError
     * triggers it.
     */
    private fun publishLoginRequest() {
        rxBus.publish(RXShowLoginEvent(null))
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
     * registered anew on each onViewCreated.
     */
    private fun observeLoginUiState() {

        viewModel.uiState.observe(viewLifecycleOwner, object : Observer<SVLoginUiModel> {
            override fun onChanged(t: SVLoginUiModel) {
                t.getStatusValidation().let {

                    // Each status value maps to one UI action, and any unlisted value is ignored;
                    // for example 15 to 18 each clear all errors first and then show one field's
                    // error.
                    when (it) {
                        20 -> {
                            saveSelectedLanguages()
                        }
                        21 -> {
                            showClearWatchHistoryDialog()
                        }
                        27 -> {
                            showToast(getContext()?.getResources()?.getString(R.string.server_error))
                        }
                        5 -> {
                            clearErrors()
                        }
                        6 -> {
                            // 6 and 7 toggle the save button; clearErrors (status 5) also disables
                            // it.
                            setSaveButtonEnabled(true)
                        }
                        7 -> {
                            setSaveButtonEnabled(false)
                        }
                        8 -> {
                            showGenderDialog()
                        }
                        9 -> {
                            showLanguagePrefDialog()
                        }
                        10 -> {
                            showProgress()
                        }
                        11 -> {
                            hideProgressBar()
                        }
                        15 -> {
                            showProfileNameError()
                        }
                        16 -> {
                            showDobError()
                        }
                        17 -> {
                            showGenderError()
                        }
                        18 -> {
                            showLanguageError()
                        }

                        else -> {}
                    }
                }
            }

        })

    }

    /**
     * Must run after the view binding exists; it also seeds viewModel.selectedLanguages from the
     * stored preferences.
     */
    private fun populateFields() {

        // The watcher is attached before the stored birth date is set, so the stored value passes
        // through the dd/mm/yyyy mask; a null date becomes the text null, which has no digits and
        // leaves only the mask.
        setupAgeTextWatcher()
        getDataBinder().fragTilAge.editText?.setText(getAppProperties().getBirthDate().value.toString())
        getDataBinder().fragTilProfileName.editText?.setText(getAppProperties().getProfileName().value?.toString().orEmpty())
        getDataBinder().fragTvToolbarTitle.text = getAppProperties().getProfileName().value?.toString().orEmpty()
        // Shows the first letter of the name in upper case, or nothing when no name is stored.
        getDataBinder().fragTvProfile.text =
                getAppProperties().getProfileName().value?.take(1)?.uppercase()

        when (getAppProperties().getGender().value) {
            "M" -> {
                getDataBinder().fragTilGender.editText?.setText(getResources().getString(R.string.male))
                genderIndex = 0
            }
            "F" -> {
                getDataBinder().fragTilGender.editText?.setText(getResources().getString(R.string.female))
                genderIndex = 1
            }
            "O" -> {
                getDataBinder().fragTilGender.editText?.setText(getResources().getString(R.string.others))
                genderIndex = 2
            }
        }
        // The raw stored names go to the view model unfiltered, while the text field below shows
        // only the filtered ones.
        selectedLanguageNames = getAppProperties().getLanguagePrefs().value as List<String>?
        viewModel.selectedLanguages = selectedLanguageNames

        val languageList = arrayListOf<SVLanguagePrefModel>()

        // Builds unselected models from the configured languages, skipping null entries, only to
        // filter the stored names.
        for (i in 0 until (getConfigHelper().getLanguages()?.size ?: 0)) {
            val type = getConfigHelper().getLanguages()?.get(i)?.let {
                SVLanguagePrefModel(
                        it.getName(), it.getNative(), false, it.isDefault() ?: false
                )
            }
            type?.let(languageList::add)
        }
        val updateLangPrefs =
                arrayListOf<String>()
        val list = getAppProperties().getLanguagePrefs().value as List<String>?
        list?.forEach {
            languageList.sort()
            // binarySearch uses SVLanguagePrefModel's own ordering on a list sorted by that same
            // ordering, and a probe built from only the name counts as found when the result is
            // zero or more.
            if (Collections.binarySearch(languageList, SVLanguagePrefModel(it)) >= 0) {
                updateLangPrefs.add(it)
            }
        }
        // Only stored names for which the search result is not negative are shown in the field.
        getDataBinder().fragTilLangPref.editText?.setText(updateLangPrefs.joinToString())
    }

    /**
     * Selects, in place, each model whose name appears in the stored preference list; with no
     * stored list nothing is selected.
     */
    private fun markSelectedLanguages(selectedLanguages: ArrayList<SVLanguagePrefModel>) {
        for (i in selectedLanguages.indices) {
            val indexOfLanguage =
                    getAppProperties().getLanguagePrefs().value?.indexOf(selectedLanguages[i].getName())
                            ?: -1
            if (indexOfLanguage > -1) selectedLanguages[i].setSelected(true)

        }
    }

    /**
     * The view model is bound before the arguments are read and the observer is attached, and the
     * form is filled last, once the watcher and observer are ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataBinder().setViewModel(viewModel)
        getDataBinder().setVariable(40, viewModel)

        val bundle = arguments
        // Without arguments, playAfterSave and selectedAsset keep whatever the view model already
        // holds.
        if (bundle != null) {
            viewModel.playAfterSave = bundle.getBoolean("is_from_player_screen")
            // A missing or non-SVAssetItem value yields null through the safe cast.
            viewModel.selectedAsset = bundle.get("asset") as? SVAssetItem
        }

        observeLoginUiState()
        populateFields()
    }

    override fun initViews(view: View) {}


    private fun publishRefreshToken() {
        rxBus.publish(RXEventRefreshToken(null))
    }


    /**
     * Every show…Error method calls this first, so at most one of those four field errors is
     * visible at a time.
     */
    private fun clearErrors() {
        getDataBinder().profileNameError.visibility = View.GONE
        getDataBinder().fragTvDobError.visibility = View.GONE
        getDataBinder().languageError.visibility = View.GONE
        getDataBinder().genderError.visibility = View.GONE
        setSaveButtonEnabled(false)
    }

    // Masks the date of birth input as dd/mm/yyyy, clamping month, year and day to valid values.
    private fun setupAgeTextWatcher() {
        // A new listener is added on each call; populateFields calls this once per onViewCreated.
        getDataBinder().fragTilAge.editText?.addTextChangedListener(object : TextWatcher {
            // Holds the last masked text, so the setText below, which re-enters onTextChanged,
            // sees an equal string and returns at once.
            private var current = ""
            private val ddmmyyyy = getContext()?.getResources()?.getString(R.string.dd_mm_yyyy)
            private val cal = Calendar.getInstance()

            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString() != current) {
                    // Keeps only the digits; every other character, dots included, is dropped.
                    var clean = s.toString().replace("[^\\d.]|\\.".toRegex(), "")
                    val cleanC =
                            current.replace("[^\\d.]|\\.".toRegex(), "")
                    val cl = clean.length
                    // The cursor position is the digit count plus one per slash already passed, so
                    // 4 digits give 4 + 2 = 6, just after dd/mm/.
                    var sel = cl
                    var i = 2
                    while (i <= cl && i < 6) {
                        sel++
                        i += 2
                    }
                    // When the digits did not change, as when only a slash was deleted, the cursor
                    // steps back one place.
                    if (clean == cleanC) sel--
                    if (clean.length < 8) {
                        // With fewer than 8 digits, the rest of the mask string fills the tail, so
                        // 1203 becomes 12/03/ followed by the mask's last four characters.
                        clean += ddmmyyyy?.substring(clean.length)
                    } else {
                        var day = clean.substring(0, 2).toInt()
                        var mon = clean.substring(2, 4).toInt()
                        var year = clean.substring(4, 8).toInt()
                        if (mon < 1) mon = 1 else if (mon > 12) mon = 12
                        // Day 1 is set before the month so that a lenient Calendar cannot roll
                        // into the next month when today's day number exceeds the new month's
                        // length.
                        cal[Calendar.DAY_OF_MONTH] = 1
                        cal[Calendar.MONTH] = mon - 1

                        // The year is clamped to between 1905 and 13 years before the current
                        // year, and the month to between 1 and 12.
                        if (year < 1905) year = 1905 else if (year > Calendar.getInstance()
                                        .get(Calendar.YEAR) - 13
                        ) year = Calendar.getInstance().get(Calendar.YEAR) - 13
                        cal[Calendar.YEAR] = year

                        // The day is capped at that month's length in the clamped year, so
                        // 31021800 gives year 1905 and February with 28 days, then 28/02/1905;
                        // only the first 8 digits are kept.
                        day =
                                if (day > cal.getActualMaximum(Calendar.DATE)) cal.getActualMaximum(
                                        Calendar.DATE
                                ) else day
                        clean = String.format("%02d%02d%02d", day, mon, year)
                    }
                    clean = String.format(
                            "%s/%s/%s",
                            clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8)
                    )
                    sel = if (sel < 0) 0 else sel
                    current = clean
                    getDataBinder().fragTilAge.editText?.setText(current)
                    // The cursor is clamped to the text length, so it never lands past the end.
                    getDataBinder().fragTilAge.editText?.setSelection(if (sel < current.length) sel else current.length)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    private fun showDobError() {
        clearErrors()
        getDataBinder().fragTvDobError.visibility = View.VISIBLE
        val errorMsg = resources.getString(R.string.dob_err)
        viewModel.trackEditError(false, errorMsg)
    }

    private fun showGenderError() {
        clearErrors()
        getDataBinder().genderError.visibility = View.VISIBLE
        val errorMsg = resources.getString(R.string.gender_err)
        viewModel.trackEditError(false, errorMsg)
    }

    private fun showLanguageError() {
        clearErrors()
        getDataBinder().languageError.visibility = View.VISIBLE
        val errorMsg = resources.getString(R.string.lang_err)
        viewModel.trackEditError(false, errorMsg)
    }

    private fun showProfileNameError() {
        clearErrors()
        getDataBinder().profileNameError.visibility = View.VISIBLE
        val errorMsg = resources.getString(R.string.profile_name_err)
        viewModel.trackEditError(false, errorMsg)
    }

    /**
     * The dialog is built only when the fragment has a context; without one every step below does
     * nothing.
     */
    private fun showClearWatchHistoryDialog() {
        val dialog = getContext()?.let {
            MaterialDialog(it).customView(
                    R.layout.dialog_clear_watch_history,
                    scrollable = true,
                    noVerticalPadding = true,
                    dialogWrapContent = false
            )
        }
        val customView: View? = dialog?.getCustomView()
        val btnClear = customView?.findViewById<TextView>(R.id.txt_clear)
        val btnCancel = customView?.findViewById<TextView>(R.id.txt_cancel)
        btnClear?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clearing is delegated to the view model; the dialog closes right away without
                // waiting for a result.
                viewModel.clearContinueWatching()
                dialog?.dismiss()
            }
        })
        btnCancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog?.dismiss()
            }
        })
        dialog?.let {
            // Can be closed only through its two buttons, not by back or outside taps.
            it.cancelable(false)
            it.cancelOnTouchOutside(false)
            it.cornerRadius(0f)
            it.show()
        }
    }


    /**
     * Called only from handleRxEvents; unlike the status-driven errors it does not clear other
     * errors first, so an earlier field error may stay visible beside this one.
     */
    private fun handleApiError(errorMessage: String?, errorCode: Int) {
        when (errorCode) {

            // Field-specific codes put the server message under the field and track it; a null
            // message shows an empty field error and is tracked as an empty string.
            1806 -> {
                getDataBinder().genderError.visibility = View.VISIBLE
                getDataBinder().genderError.text = errorMessage
                viewModel.trackEditError(false, errorMessage.orEmpty())
            }

            1807 -> {
                getDataBinder().fragTvDobError.visibility = View.VISIBLE
                getDataBinder().fragTvDobError.text = errorMessage
                viewModel.trackEditError(false, errorMessage.orEmpty())
            }

            1808 -> {
                getDataBinder().languageError.visibility = View.VISIBLE
                getDataBinder().languageError.text = errorMessage
                viewModel.trackEditError(false, errorMessage.orEmpty())
            }

            // These codes and any unlisted code end in a toast; a blank message gets the default
            // toast.
            400, 1801, 1803, 1804, 1805 -> {
                showToast(errorMessage)
            }
            1817, 1818 -> {
                getDataBinder().profileNameError.visibility = View.VISIBLE
                getDataBinder().profileNameError.text = errorMessage
                viewModel.trackEditError(false, errorMessage.orEmpty())
            }
            1898 -> {
                // These two codes publish bus events only, with no toast or field error.
                publishRefreshToken()
            }

            1899 -> {
                publishLoginRequest()
            }
            else -> showToast(errorMessage)

        }
    }

    private fun showGenderDialog() {
        val builder = AlertDialog.Builder(getContext(), R.style.LanguagePrefAlertDialogTheme)
        builder.setTitle(getContext()?.getResources()?.getString(R.string.gender))

        val genderOptions = arrayOf("Male", "Female", "Others")
        // Preselects genderIndex; choosing an option stores the index, writes the label into the
        // field and passes that same label to the view model.
        builder.setSingleChoiceItems(genderOptions, genderIndex, object : DialogInterface.OnClickListener {
            override fun onClick(d: DialogInterface, w: Int) {
                getDataBinder().fragTilGender.editText?.setText(genderOptions[w])
                genderIndex = w
                viewModel.gender = genderOptions[w]
                // Re-sends the last saved language names along with the gender choice.
                viewModel.selectedLanguages = selectedLanguageNames
                d.dismiss()
            }
        })

        builder.setNegativeButton("Cancel", null)
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Rebuilds fresh, unselected models from the configured languages each time the dialog opens.
     */
    private fun showLanguagePrefDialog() {
        val dialog = getContext()?.let {
            MaterialDialog(it).customView(
                    R.layout.dialog_language_pref,
                    scrollable = false,
                    dialogWrapContent = false
            )
        }
        val customView = dialog?.getCustomView()
        val recyclerView = customView?.findViewById<RecyclerView>(R.id.list_recycler_view)
        val mLanguageList: ArrayList<SVLanguagePrefModel> = arrayListOf<SVLanguagePrefModel>()
        for (i in 0 until (getConfigHelper().getLanguages()?.size ?: 0)) {
            val type: SVLanguagePrefModel? = getConfigHelper().getLanguages()?.get(i)?.let {
                SVLanguagePrefModel(
                        it.getName(), it.getNative(), false, it.isDefault() ?: false
                )
            }
            type?.let {
                mLanguageList.add(it)
            }
        }

        // On first open it preselects from stored preferences; later it copies the selection flags
        // by position, so the earlier list must share this list's order and be no longer than it.
        selectedLanguages?.let { sl ->
            if (sl.isEmpty()) {
                markSelectedLanguages(mLanguageList)
            } else {
                for (i in 0 until sl.size) {
                    if (sl[i].isSelected()) mLanguageList[i].setSelected(true)
                }
            }
        }

        errorMessageView = customView?.findViewById<TextView>(R.id.tv_error_msg)

        // Three columns; taps in the adapter call back into onItemClick.
        adapter = LanguageAdapter(mLanguageList, this)
        recyclerView?.layoutManager = GridLayoutManager(getContext(), 3)
        recyclerView?.setAdapter(adapter)
        val btnCancel = customView?.findViewById<TextView>(R.id.txt_cancel)
        btnCancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog?.dismiss()
            }
        })
        val btnSave = customView?.findViewById<TextView>(R.id.txt_save)
        btnSave?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The adapter's list becomes the fragment's selection, so the next opening copies
                // its flags.
                selectedLanguages = adapter?.languageList
                viewModel.updateSelectedLanguages(selectedLanguages)
                saveSelectedLanguages()
                // With no selected names the error shows and is tracked while the dialog stays
                // open; otherwise it closes.
                if (selectedLanguageNames?.size == 0) {
                    errorMessageView?.visibility = View.VISIBLE
                    val errorMsg = resources.getString(R.string.err_msg_lang_selection)
                    viewModel.trackEditError(true, errorMsg)
                } else {
                    dialog?.dismiss()
                }
            }
        })
        dialog?.let {
            it.cancelable(false)
            it.cancelOnTouchOutside(false)
            it.show()
        }
    }

    private fun showProgress() {
        getDataBinder().progressBar.visibility = View.VISIBLE
    }

    /**
     * Rebuilds selectedLanguageNames from the selected flags in selectedLanguages and writes the
     * names into the field, joined by commas.
     */
    private fun saveSelectedLanguages() {
        val selected = ArrayList<String>()
        val selectedLang = ArrayList<String>()
        selectedLanguages?.let { sl ->
            for (i in 0 until sl.size) {
                if (sl[i].isSelected()) {
                    selected.add(sl[i].getName())
                    selectedLang.add(sl[i].getName())
                }
            }
        }
        selectedLanguageNames = selected
        getDataBinder().fragTilLangPref.editText?.setText(selectedLang.joinToString())
    }


    /**
     * Shows nothing when the fragment has no context.
     */
    private fun showToast(errorMessage: String?) {
        if (errorMessage.isNullOrBlank()) context?.let {
            SVUtils.utils.showCustomToast(context = it)
        } else context?.let { SVUtils.utils.showCustomToast(errorMessage, context = it) }
    }

    /**
     * Only RXApiErrorEvent is handled; all other bus events are ignored here.
     */
    override fun handleRxEvents(event: Any) {
        if (event is RXApiErrorEvent) {
            handleApiError(event.getErrorMessage(), event.getErrorCode())
        }
    }

    /**
     * Any tap in a non-empty language list hides the dialog's no-selection error; an empty list
     * leaves it as it is.
     */
    override fun onItemClick() {

        if (adapter?.languageList?.size == 0) {
            return
        } else {
            errorMessageView?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
