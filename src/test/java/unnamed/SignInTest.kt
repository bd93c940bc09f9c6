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
}
