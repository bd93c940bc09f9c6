package unnamed

import android.os.Bundle
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.views.SVCustomRadioGroup
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = AppRun.server()
    private val prefs get() = VootApplication.getUserPreferences()

    @After fun stop() = server.stop()

    private fun open(home: SVHomeActivity, id: Int, args: Bundle? = null): Fragment {
        home.rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
            FragmentRegistry.getFragment(id), FragmentRegistry.getFragmentTag(id), R.id.fragment_container, args)))
        AppRun.settle()
        return home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    /** Signs in through the login screen, as the user does. */
    private fun signIn(home: SVHomeActivity) {
        val b = (open(home, FragmentRegistry.Login) as LoginFragment).dataBinder
        b.email.setText("lapsed@example.com"); b.password.setText("lapsed123"); b.btnLogin.performClick(); AppRun.settle()
        home.supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** The signed-in user's profile on the stand-in. */
    private fun serverProfile(): String {
        val c = URL(server.baseUrl() + "identity/get-profile").openConnection() as HttpURLConnection
        c.setRequestProperty("accessToken", prefs.accessToken.peekValue())
        return c.inputStream.bufferedReader().readText()
    }

    @Test fun appSettingsStoreStreamQualityAndReadItBack() {
        val home = AppRun.home().get()
        val settings = open(home, FragmentRegistry.AppSettings) as AppSettingsFragment
        settings.dataBinder.fragTvQuality.performClick(); AppRun.settle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RadioGroup>(R.id.radio_group).check(R.id.high); AppRun.settle()
        assertEquals(3, settings.sessionUtils.qualityLevel)
        val again = open(home, FragmentRegistry.AppSettings) as AppSettingsFragment
        assertEquals(again.getString(R.string.high_720p_btn), again.dataBinder.fragTvQuality.text.toString())
    }

    @Test fun editProfileUpdatesTheServerAfterItsChecks() {
        val home = AppRun.home().get()
        signIn(home)
        val edit = open(home, FragmentRegistry.EditProfile)
        val form = ViewModelProviders.of(edit).get(ProfileEditViewModel::class.java)
        form.onProfileNameChanged(android.text.SpannableStringBuilder(""))
        assertEquals(15, form.uiState.value!!.statusValidation)
        form.onProfileNameChanged(android.text.SpannableStringBuilder("Renamed Viewer"))
        form.birthdate = "02/03/1991"; form.onGenderChanged(android.text.SpannableStringBuilder("Female"))
        form.selectedLanguages = listOf("Hindi"); form.validateForm()
        assertEquals(6, form.uiState.value!!.statusValidation)
        form.saveProfile(); AppRun.settle()
        val p = serverProfile()
        assertTrue(p, p.contains("Renamed Viewer") && p.contains("02-03-1991") && p.contains("\"F\"") && p.contains("Hindi"))
        assertTrue(AppRun.texts(open(home, FragmentRegistry.Accounts).requireView()).contains("Renamed Viewer"))
        form.clearContinueWatching(); AppRun.settle()
        assertEquals(22, form.uiState.value!!.statusValidation)
    }

    @Test fun helpAndLegalShowsThePageItIsGiven() {
        val home = AppRun.home().get()
        val help = open(home, FragmentRegistry.HelpLegal, bundleOf("title" to "Terms of Use", "url" to server.baseUrl() + "static/terms.html")) as HelpAndLegalFragment
        AppRun.settle()
        assertTrue(AppRun.texts(help.requireView()).contains("Terms of Use"))
        assertEquals(server.baseUrl() + "static/terms.html", org.robolectric.Shadows.shadowOf(help.dataBinder.webView).lastLoadedUrl)
    }

    @Test fun kidsSafeModePinIsSetEncryptedAndAWrongPinIsRefused() {
        val home = AppRun.home().get()
        signIn(home)
        // The PIN cipher's key and IV, which Remote Config's KSM_CONFIG gives the app.
        prefs.ksmKey.update("0123456789abcdef"); prefs.ksmIv.update("fedcba9876543210")
        val settings = open(home, FragmentRegistry.AppSettings) as AppSettingsFragment
        fun enter(m: com.tv.v18.violc.common.SV4DigitPinModel, p: String) { m.pinDigitOne.value = p.substring(0, 1); m.pinDigitTwo.value = p.substring(1, 2); m.pinDigitThree.value = p.substring(2, 3); m.pinDigitFour.value = p.substring(3, 4) }
        settings.dataBinder.switchKsm.performClick(); AppRun.settle()
        val create = settings.childFragmentManager.findFragmentByTag(KsmPinDialogFragment.tag) as KsmPinDialogFragment
        val createVm = ViewModelProviders.of(create).get(ProfileLogger::class.java)
        enter(createVm.pinModel, "1234"); createVm.submitPin(); enter(createVm.pinModel, "1234"); createVm.submitPin(); AppRun.settle()
        assertEquals("enabled", prefs.ksmState.value)
        val pin = org.json.JSONObject(serverProfile()).getJSONObject("data").getJSONObject("kidSafeMode").getString("pin")
        assertEquals("1234", settings.sessionUtils.decrypt(pin))
        // Viewing restriction: the PIN first, then the age limit saved on the server.
        settings.dataBinder.tvKsmRestriction.performClick(); AppRun.settle()
        val ageSheet = settings.childFragmentManager.findFragmentByTag(BottomSheetDialog2.getTag()) as BottomSheetDialog2
        enter(ViewModelProviders.of(ageSheet).get(KsmPinViewModel::class.java).pinModel, "1234")
        ageSheet.view!!.findViewById<android.view.View>(R.id.action_button).performClick(); AppRun.settle()
        val restriction = settings.childFragmentManager.findFragmentByTag(KsmRestrictionDialogFragment.getTag()) as KsmRestrictionDialogFragment
        val group = restriction.view!!.findViewById<SVCustomRadioGroup>(R.id.rg_ksm_restriction)
        group.checkAt(1); restriction.view!!.findViewById<android.view.View>(R.id.btn_ksm_restriction_save).performClick(); AppRun.settle()
        assertTrue(serverProfile().contains("\"contentRestriction\":13"))
        settings.dataBinder.switchKsm.performClick(); AppRun.settle()
        val confirm = settings.childFragmentManager.findFragmentByTag(BottomSheetDialog2.getTag()) as BottomSheetDialog2
        val verifyVm = ViewModelProviders.of(confirm).get(KsmPinViewModel::class.java)
        enter(verifyVm.pinModel, "9999"); (confirm.view!!.findViewById<android.view.View>(R.id.action_button)).performClick(); AppRun.settle()
        assertEquals(true, verifyVm.pinFailed.value)
        assertEquals("enabled", prefs.ksmState.value)
        // Forgot PIN: the PIN is sent to the recovery mobile.
        val events = mutableListOf<Any>(); home.rxBus.toObservable().subscribe { events.add(it) }
        prefs.kidSafeRecoveryMobile.update("9876543210"); prefs.kidSafeRecoveryCountry.update("+91")
        verifyVm.showPinRecovery(); AppRun.settle()
        val recovery = settings.childFragmentManager.findFragmentByTag(KsmPinRecoveryFragment.getTag())!!
        val recoveryVm = ViewModelProviders.of(recovery).get(KidSafeModePinRecoveryViewModel::class.java)
        assertTrue(events.any { it is com.tv.v18.violc.common.rxbus.events.RXUpdateKSMEvent && it.mode == 112 })
        enter(recoveryVm.pinModel, "1234"); recoveryVm.verifyPin(); AppRun.settle()
        assertTrue(serverProfile().contains("\"status\":\"disabled\""))
    }
}
