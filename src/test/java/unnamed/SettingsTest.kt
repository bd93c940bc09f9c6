/*
 * Covers the accounts screen and what it leads to: app settings, help, billing history, profile
 * editing, kids safe mode and its PIN, and the name shown after sign-up. tap() asserts that each
 * view is shown, clicks it and settles. screen() reads whichever fragment sits in the home
 * container. row() opens the accounts screen through the toolbar button and then one of its rows,
 * so returning from a row takes two back presses. Results are checked on screen and, through
 * serverProfile(), on the server using the stored access token.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.onboarding.fragment.SVOnBoardingFragment
import com.tv.v18.violc.views.SV4DigitPinView
import com.tv.v18.violc.views.SVCustomRadioGroup
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A new server for each test instance, stopped after each test.
     */
    private val server = AppRun.server()
    /**
     * A getter, so each read fetches the preferences again instead of holding the object from when
     * the test was built.
     */
    private val prefs get() = VootApplication.getUserPreferences()

    @After fun stop() = server.stop()

    /**
     * performClick would also run the listener of a hidden view, so the isShown check makes each
     * tap stand for one a user could make.
     */
    private fun tap(v: View) { assertTrue("not shown: $v", v.isShown); v.performClick(); AppRun.settle() }

    private fun back(home: SVHomeActivity) { home.onBackPressed(); AppRun.settle() }

    /** The screen on top of the home screen's container. */
    private fun screen(home: SVHomeActivity): Fragment = home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    /** The toolbar's profile button: the accounts screen of the signed-in user. */
    private fun accounts(home: SVHomeActivity): AccountsFragment {
        // The cast fails the test if the toolbar button opens anything but the accounts screen,
        // for example the sign-in screen a guest gets.
        tap(home.dataBinder.profileNameView)
        return screen(home) as AccountsFragment
    }

    /** A row of the accounts screen, and the screen it opens. */
    private fun row(home: SVHomeActivity, id: Int): Fragment {
        // Opens a fresh accounts screen each time, so callers first go back twice from the
        // previous row.
        tap(accounts(home).requireView().findViewById(id))
        return screen(home)
    }

    /** The views of a type in a view tree, in layout order. */
    private fun <T : View> all(v: View, type: Class<T>): List<T> =
        (if (type.isInstance(v)) listOf(type.cast(v)) else listOf()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), type) } else listOf())

    /** Types a PIN into a four-digit PIN view, a digit a field. */
    private fun type(pinView: SV4DigitPinView, pin: String) {
        // Digit i goes into the pin view's child i, so its first children have to be EditTexts.
        // For example, 1234 fills four fields with 1, 2, 3 and 4.
        pin.forEachIndexed { i, c -> (pinView.getChildAt(i) as EditText).setText(c.toString()) }
        AppRun.settle(2)
    }

    /** The signed-in user's profile on the stand-in. */
    private fun serverProfile(): String {
        val c = URL(server.baseUrl() + "identity/get-profile").openConnection() as HttpURLConnection
        // The stored access token is sent as a header, so the profile read is the one for whoever
        // the app has signed in.
        c.setRequestProperty("accessToken", prefs.accessToken.peekValue())
        // HttpURLConnection throws when the input stream is read after an error status, which
        // fails the test.
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * A guest's profile button opens the sign-in screen. Once signed in, the same button opens the
     * accounts screen, whose rows are opened one at a time.
     */
    @Test fun theProfileButtonAsksAGuestToSignInAndOpensTheAccountsScreenAndItsRows() {
        val home = AppRun.home().get()
        tap(home.dataBinder.profileNameView)
        assertTrue(screen(home) is SVOnBoardingFragment)
        AppRun.signIn(home)
        assertTrue(home.dataBinder.hasProfile)
        assertTrue(row(home, R.id.frag_tv_app_settings) is AppSettingsFragment)
        back(home); back(home)
        val help = row(home, R.id.help_text) as HelpAndLegalFragment
        assertTrue(AppRun.texts(help.requireView()).contains("Terms Of Use"))
        // The help page's web view has to have loaded the terms URL from the app config, as
        // recorded by Robolectric's shadow.
        assertEquals(help.configHelper.getAppConfig()?.tNc?.url, shadowOf(help.dataBinder.webView).lastLoadedUrl)
        back(home); back(home)
        // The lapsed user's subscription has expired: the billing history lists it.
        val history = row(home, R.id.biling_history_layout) as TransactionHistoryFragment
        assertTrue(AppRun.texts(history.requireView()).isNotEmpty())
        back(home); back(home)
        assertTrue(row(home, R.id.edit_icon) is EditProfileFragment)
    }

    /**
     * Stream quality and Wi-Fi-only downloads are changed in app settings and then shown again on
     * a freshly opened settings screen.
     */
    @Test fun appSettingsStoreStreamQualityAndWifiOnlyDownloadsAndShowThemAgain() {
        val home = AppRun.home().get()
        AppRun.signIn(home)
        val settings = row(home, R.id.frag_tv_app_settings) as AppSettingsFragment
        tap(settings.dataBinder.fragTvQuality)
        ShadowDialog.getLatestDialog().findViewById<RadioButton>(R.id.high).performClick(); AppRun.settle()
        assertEquals(3, settings.sessionUtils.qualityLevel)
        assertFalse(settings.dataBinder.fragScWifiOnly.isChecked)
        tap(settings.dataBinder.fragScWifiOnly)
        assertTrue(settings.sessionUtils.getWifiOnly())
        back(home); back(home)
        // This is a new settings screen, so the values it shows come from storage, not from the
        // first screen's state.
        val again = row(home, R.id.frag_tv_app_settings) as AppSettingsFragment
        assertEquals(again.getString(R.string.high_720p_btn), again.dataBinder.fragTvQuality.text.toString())
        assertTrue(again.dataBinder.fragScWifiOnly.isChecked)
    }

    /**
     * Editing the profile clears watch history, validates the name, formats the date, and saves
     * the name, date, gender and language to the server.
     */
    @Test fun editProfileChecksItsFieldsAndUpdatesTheServer() {
        val home = AppRun.home().get()
        AppRun.signIn(home)
        val edit = row(home, R.id.edit_icon) as EditProfileFragment
        val b = edit.dataBinder
        // Clear watch history: the row asks first, then the stand-in clears it.
        tap(b.linearLayout)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_clear))
        // ViewModelProviders.of(edit) returns the view model scoped to this fragment, i.e. the
        // same instance the screen uses.
        assertEquals(22, ViewModelProviders.of(edit).get(ProfileEditViewModel::class.java).uiState.value!!.statusValidation)
        // An empty name has to show its error and disable Save.
        b.fragTilProfileName.editText!!.setText(""); AppRun.settle(2)
        assertEquals(View.VISIBLE, b.profileNameError.visibility)
        assertFalse(b.fragBtnSave.isEnabled)
        b.fragTilProfileName.editText!!.setText("Renamed Viewer")
        // Eight digits typed with no separators are shown as 02/03/1991. The server is later
        // expected to hold 02-03-1991.
        b.fragTilAge.editText!!.setText("02031991"); AppRun.settle(2)
        assertEquals("02/03/1991", b.fragTilAge.editText!!.text.toString())
        tap(b.fragTilGender.editText!!)
        val genders = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Position 1 is the second entry in the gender list, expected to read Female and to reach
        // the server as F.
        genders.performItemClick(genders.getChildAt(1), 1, 1); AppRun.settle(2)
        assertEquals("Female", b.fragTilGender.editText!!.text.toString())
        tap(b.fragTilLangPref.editText!!)
        val languages = ShadowDialog.getLatestDialog()
        val list = languages.findViewById<RecyclerView>(R.id.list_recycler_view)
        // Hindi is found by name in the adapter's list rather than at a fixed position.
        // findViewHolderForAdapterPosition returns a holder only for a laid-out row.
        val hindi = (list.adapter as LanguageAdapter).languageList.indexOfFirst { it.name == "Hindi" }
        tap(list.findViewHolderForAdapterPosition(hindi)!!.itemView)
        tap(languages.findViewById(R.id.txt_save))
        assertTrue(b.fragTilLangPref.editText!!.text.contains("Hindi"))
        assertTrue(b.fragBtnSave.isEnabled)
        tap(b.fragBtnSave)
        // Saving returns to the accounts screen.
        assertTrue(screen(home) is AccountsFragment)
        val p = serverProfile()
        // The profile's raw JSON is the failure message.
        assertTrue(p, p.contains("Renamed Viewer") && p.contains("02-03-1991") && p.contains("\"F\"") && p.contains("Hindi"))
        assertTrue(AppRun.texts(screen(home).requireView()).contains("Renamed Viewer"))
        // The toolbar button shows the first letter of the new name, e.g. R for Renamed Viewer.
        assertEquals("R", home.dataBinder.profileNameView.text.toString())
    }

    /**
     * Covers the whole kids safe mode PIN cycle: it is created, the age limit is saved behind it,
     * a wrong PIN is refused, and a forgotten PIN is recovered through a mobile number, which
     * turns the mode off.
     */
    @Test fun kidsSafeModePinIsSetAWrongPinIsShownAndAForgottenPinIsRecovered() {
        val home = AppRun.home().get()
        AppRun.signIn(home)
        // The PIN cipher's key and IV, which Remote Config's KSM_CONFIG gives the app.
        prefs.ksmKey.update("0123456789abcdef"); prefs.ksmIv.update("fedcba9876543210")
        val settings = row(home, R.id.frag_tv_app_settings) as AppSettingsFragment
        // Sheets are looked up by tag among the settings fragment's children, and each sheet has
        // to hold exactly one PIN view.
        fun sheet(tag: String) = settings.childFragmentManager.findFragmentByTag(tag)!!.requireView()
        fun pinView(v: View) = all(v, SV4DigitPinView::class.java).single()
        tap(settings.dataBinder.switchKsm)
        val create = sheet(KsmPinDialogFragment.tag)
        // The PIN is typed twice into the same sheet, once to create it and once to confirm it.
        type(pinView(create), "1234"); tap(create.findViewById(R.id.action_button))
        type(pinView(create), "1234"); tap(create.findViewById(R.id.action_button))
        assertEquals("enabled", prefs.ksmState.value)
        // The server keeps the PIN enciphered. Decrypting it with the key and IV stored above has
        // to give back 1234.
        val pin = org.json.JSONObject(serverProfile()).getJSONObject("data").getJSONObject("kidSafeMode").getString("pin")
        assertEquals("1234", settings.sessionUtils.decrypt(pin))
        // Viewing restriction: the PIN first, then the age limit saved on the server.
        tap(settings.dataBinder.tvKsmRestriction)
        val ageSheet = sheet(BottomSheetDialog2.getTag())
        type(pinView(ageSheet), "1234"); tap(ageSheet.findViewById(R.id.action_button))
        val restriction = sheet(KsmRestrictionDialogFragment.getTag())
        // checkAt(1) picks the second restriction option, which has to be saved on the server as
        // contentRestriction 13.
        restriction.findViewById<SVCustomRadioGroup>(R.id.rg_ksm_restriction).checkAt(1)
        tap(restriction.findViewById(R.id.btn_ksm_restriction_save))
        assertTrue(serverProfile().contains("\"contentRestriction\":13"))
        // Turning it off asks for the PIN: a wrong one is refused with the config's message.
        tap(settings.dataBinder.switchKsm)
        val confirm = sheet(BottomSheetDialog2.getTag())
        // 9999 differs from the PIN that was set, so the mode has to stay enabled while the error
        // text shows.
        type(pinView(confirm), "9999"); tap(confirm.findViewById(R.id.action_button))
        val error = confirm.findViewById<TextView>(R.id.error_text)
        assertTrue(error.isShown); assertEquals("Incorrect PIN", error.text.toString())
        assertEquals("enabled", prefs.ksmState.value)
        // Forgot PIN: with no recovery mobile the user gives one, and the PIN is sent to it.
        tap(confirm.findViewById(R.id.forgot_pin_text))
        val mobile = sheet(KsmRecoveryFragment.getTag())
        // The first EditText takes the country code and the second takes the number.
        all(mobile, EditText::class.java).let { it[0].setText("+91"); it[1].setText("9876543210") }
        tap(all(mobile, Button::class.java).first())
        assertTrue(serverProfile().contains("9876543210"))
        val recovery = sheet(KsmPinRecoveryFragment.getTag())
        // The resend countdown is matched loosely because its seconds change. The screen's texts
        // form the failure message.
        assertTrue(AppRun.texts(recovery).toString(), AppRun.texts(recovery).any { it.matches(Regex("Resend in \\d.*")) })
        type(pinView(recovery), "1234")
        tap(all(recovery, Button::class.java).first())
        // Entering the recovered PIN turns the mode off both on the server and in the device's
        // preferences.
        assertTrue(serverProfile().contains("\"status\":\"disabled\""))
        assertEquals("disabled", prefs.ksmState.value)
    }

    /**
     * A new user's name, typed on sign-up's profile form, has to reach the accounts screen and the
     * toolbar initial.
     */
    @Test fun theNameTypedAtSignUpShowsOnTheAccountsScreen() {
        val home = AppRun.home().get()
        // The guest's profile button, the sign-in screen's e-mail option, a new address and a password, then the profile form.
        tap(home.dataBinder.profileNameView)
        tap(((screen(home) as SVOnBoardingFragment).dataBinder as OnboardingBinding).traditionalLoginButton)
        (screen(home) as SignUpCumLoginFragment).dataBinder.run { emailInput.setText("nila${System.nanoTime()}@example.com"); tap(continueButton) }
        (screen(home) as SignUpCumLoginPasswordFragment).dataBinder.run { password.setText("nila-pass7"); tap(submitButton) }
        val form = (screen(home) as RegistrationScreenTwoFragment).dataBinder as FragmentProfileDetailsBinding
        form.nameInput.setText("Nila Iyer")
        form.ageInput.setText("14051990")
        form.frLlGenderFemale.performClick()
        form.fragCbTnC.performClick()
        // The language list's Save submits the form.
        tap(form.secondaryButton)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_save).performClick(); AppRun.settle()
        // The plans offered after the profile form are skipped before the accounts screen is
        // opened.
        tap((screen(home) as com.tv.v18.violc.subscription.view.SVSubscriptionPostProfileFragment).requireView().findViewById(R.id.btn_skip))
        assertTrue("Nila Iyer" in AppRun.texts(accounts(home).requireView()))
        // The toolbar shows the first letter of the name typed at sign-up.
        assertEquals("N", home.dataBinder.profileNameView.text.toString())
    }
}
