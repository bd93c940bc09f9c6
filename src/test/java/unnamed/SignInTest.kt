package unnamed

import android.os.Bundle
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.work.Configuration
import androidx.work.WorkManager
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = AppRun.server()
    private val prefs get() = VootApplication.getUserPreferences()

    @After fun stop() = server.stop()

    private fun start(): SVHomeActivity {
        // What a device and the merged manifest's start-up provider give the app.
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        org.robolectric.shadows.ShadowLog.stream = System.out
        return AppRun.home().get()
    }

    /** Shows a registry screen the way the app's view models do. */
    private fun open(home: SVHomeActivity, id: Int, args: Bundle? = null): Fragment {
        home.rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
            FragmentRegistry.getFragment(id), FragmentRegistry.getFragmentTag(id), R.id.fragment_container, args)))
        AppRun.settle()
        return top(home)
    }

    private fun top(home: SVHomeActivity) = home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    private inline fun <reified T : ViewModel> vm(f: Fragment) = ViewModelProviders.of(f).get(T::class.java)

    @Test fun checkUserThenPasswordStepSignsIn() {
        val home = start()
        val check = open(home, FragmentRegistry.SIGNUP_CUM_LOGIN_OTP, bundleOf("flow_type" to 1)) as SignUpCumLoginFragment
        vm<SignUpCumLoginViewModel>(check).run { email.value = "lapsed@example.com"; onContinueClicked(check.requireView()) }
        AppRun.settle()
        val pwd = top(home) as SignUpCumLoginPasswordFragment
        val form = vm<SignUpPasswordViewModel>(pwd)
        form.passwordInput.value = "wrong-pass"; form.onSubmitClicked(); AppRun.settle()
        assertTrue(prefs.accessToken.peekValue().isNullOrEmpty())
        form.passwordInput.value = "lapsed123"; form.onSubmitClicked(); AppRun.settle()
        assertTrue(!prefs.accessToken.peekValue().isNullOrEmpty())
        println("TEXTS " + AppRun.texts(top(home).requireView()))
    }

    @Test fun emailLoginStoresSessionAndProfile() {
        val home = start()
        val login = open(home, FragmentRegistry.Login) as LoginFragment
        val b = login.dataBinder
        b.email.setText("lapsed@example.com"); b.password.setText("nope12"); b.btnLogin.performClick(); AppRun.settle()
        assertTrue(prefs.accessToken.peekValue().isNullOrEmpty())
        println("TEXTS " + AppRun.texts(login.requireView()))
        b.password.setText("lapsed123"); b.btnLogin.performClick(); AppRun.settle()
        assertTrue(!prefs.accessToken.peekValue().isNullOrEmpty())
        assertEquals("Free member", prefs.subTitleProperty.peekValue())
        println("TOP " + top(home).javaClass.simpleName)
    }

    @Test fun mobileOtpVerifiesAfterResendAndRefusesAWrongCode() {
        val home = start()
        val check = open(home, FragmentRegistry.SIGNUP_CUM_LOGIN_OTP, bundleOf("flow_type" to 2)) as SignUpCumLoginFragment
        vm<SignUpCumLoginViewModel>(check).run { countryCode.value = "+91"; phoneNumber.value = "9876543210"; onContinueClicked(check.requireView()) }
        AppRun.settle()
        val otp = top(home) as OtpFragment
        val form = vm<OnboardingOtpViewModel>(otp)
        val first = StubServer.lastOtp("9876543210")
        form.onResend(); AppRun.settle()
        val code = StubServer.lastOtp("9876543210")
        fun enter(c: String) { form.otpDigit1.value = c.substring(0, 1); form.otpDigit2.value = c.substring(1, 2); form.otpDigit3.value = c.substring(2, 3); form.otpDigit4.value = c.substring(3, 4); form.onSubmit(); AppRun.settle() }
        enter(if (code == "0000") "1111" else "0000")
        assertEquals(31, form.uiState.value!!.statusValidation)
        assertTrue(top(home) is OtpFragment)
        enter(code)
        assertTrue(top(home) is SignUpCumLoginPasswordFragment)
        println("OTP $first -> $code " + AppRun.texts(otp.requireView()))
    }

    @Test fun newEmailRegistersInTwoStepsWithFieldChecks() {
        val home = start()
        val check = open(home, FragmentRegistry.SIGNUP_CUM_LOGIN_OTP, bundleOf("flow_type" to 1)) as SignUpCumLoginFragment
        vm<SignUpCumLoginViewModel>(check).run { email.value = "new@example.com"; onContinueClicked(check.requireView()) }
        AppRun.settle()
        val pwd = top(home) as SignUpCumLoginPasswordFragment
        vm<SignUpPasswordViewModel>(pwd).run { passwordInput.value = "secret99"; onSubmitClicked() }
        AppRun.settle()
        val profile = top(home) as RegistrationScreenTwoFragment
        val form = vm<ProfileViewModel>(profile)
        form.onSubmitClicked()
        assertEquals(15, form.uiState.value!!.statusValidation)
        form.onFullNameChanged(android.text.SpannableStringBuilder("New Viewer"))
        form.ageText = "14/05/1990"; form.setDateOfBirth(5, 1990, 14)
        form.updateSelectedGender(1)
        form.setSelectedLanguageNames(listOf("English")); form.setSelectedLanguagesText("English"); form.setLanguageSelectionDone(true)
        form.onMarketingConsentChanged(true)
        form.onSubmitClicked(); AppRun.settle()
        assertTrue(!prefs.accessToken.peekValue().isNullOrEmpty())
        println("REG top=" + top(home).javaClass.simpleName + " state=" + form.uiState.value?.statusValidation)
    }
}
