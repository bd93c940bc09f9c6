/*
 * Drives the app's sign-in, sign-up, one-time-code, password reset and change, onboarding and
 * terms-acceptance screens under Robolectric, against the server returned by AppRun.server().
 * Screens are reached in two ways: by publishing fragment transactions on the activity's rx bus
 * through open(), or by clicking real views the way a user would. After most actions the test
 * calls AppRun.settle(), then reads the fragment on top of fragment_container or a screen's view
 * model through vm(). Results are checked in three places: the stored access token in user
 * preferences, the texts a screen shows, and what the server returns to direct HTTP calls. Tests
 * that register accounts build the address from System.nanoTime(), so each run signs up a new
 * user.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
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
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * The handle is created when the test instance is built. JUnit 4 builds a new instance for
     * every test method, so each test gets its own AppRun.server() call, and stop() closes it
     * afterwards.
     */
    private val server = AppRun.server()
    /**
     * This is a getter, not a stored value, so the preferences are looked up again on every read.
     * Assertions therefore see whatever object the application holds at that moment.
     */
    private val prefs get() = VootApplication.getUserPreferences()

    @After fun stop() = server.stop()

    /** Shows a registry screen the way the app's view models do. */
    private fun open(home: SVHomeActivity, id: Int, args: Bundle? = null): Fragment {
        // Adds registry entry id into fragment_container with a back-stack entry, passing args as
        // the fragment's arguments. It then settles so the transaction is applied and returns the
        // new top fragment. Callers cast the result, so a wrong id shows up as a
        // ClassCastException rather than a silent pass.
        home.rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
            FragmentRegistry.getFragment(id), FragmentRegistry.getFragmentTag(id), R.id.fragment_container, args)))
        AppRun.settle()
        return top(home)
    }

    /**
     * The !! makes a test fail at once with a NullPointerException when fragment_container is
     * empty, instead of passing null on to a cast.
     */
    private fun top(home: SVHomeActivity) = home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    /**
     * Returns the ViewModel held in the fragment's ViewModelStore under the class's default key,
     * and creates one if none exists. The test drives the same instance as the screen only when
     * the screen also obtains it under that default key.
     */
    private inline fun <reified T : ViewModel> vm(f: Fragment) = ViewModelProviders.of(f).get(T::class.java)

    /**
     * The address entered on the check screen leads to the password step. There, a wrong password
     * must leave no token stored and the right one must store one.
     */
    @Test fun checkUserThenPasswordStepSignsIn() {
        val home = AppRun.home().get()
        val check = open(home, FragmentRegistry.SIGNUP_CUM_LOGIN_OTP, bundleOf("flow_type" to 1)) as SignUpCumLoginFragment
        // Inside run, email and onContinueClicked resolve to the view model's members. The
        // fragment's root view is passed as the clicked view.
        vm<SignUpCumLoginViewModel>(check).run { email.value = "lapsed@example.com"; onContinueClicked(check.requireView()) }
        // top(home) is read only after settling, so the screen change that continue triggers has
        // already been applied.
        AppRun.settle()
        val pwd = top(home) as SignUpCumLoginPasswordFragment
        val form = vm<SignUpPasswordViewModel>(pwd)
        form.passwordInput.value = "wrong-pass"; form.onSubmitClicked(); AppRun.settle()
        // isNullOrEmpty treats a missing token and an empty token alike as not signed in.
        assertTrue(prefs.accessToken.peekValue().isNullOrEmpty())
        form.passwordInput.value = "lapsed123"; form.onSubmitClicked(); AppRun.settle()
        assertTrue(!prefs.accessToken.peekValue().isNullOrEmpty())
    }

    @Test fun anAccountWithoutAProfileGenderIsAskedForItsProfileAfterThePasswordStep() {
        val home = AppRun.home().get()
        // Using nanoTime as part of the address makes every run register an account that did not
        // exist before.
        val email = "nogender${System.nanoTime()}@example.com"
        // The sign-up body has a first name but no gender field. That missing field is what the
        // test's title says should send the user to the profile form.
        AppRun.signUp("""{"email":"$email","password":"secret12","firstName":"Asha"}""")
        val check = open(home, FragmentRegistry.SIGNUP_CUM_LOGIN_OTP, bundleOf("flow_type" to 1)) as SignUpCumLoginFragment
        // Inside run, a bare email would resolve to the local val, because Kotlin gives locals
        // priority over members of the implicit receiver. this.email therefore targets the view
        // model's property, while the right-hand side is the local address.
        vm<SignUpCumLoginViewModel>(check).run { this.email.value = email; onContinueClicked(check.requireView()) }
        AppRun.settle()
        vm<SignUpPasswordViewModel>(top(home)).run { passwordInput.value = "secret12"; onSubmitClicked() }; AppRun.settle()
        assertTrue(top(home) is RegistrationScreenTwoFragment)
    }

    @Test fun aNumberPickedFromThePhonesHintsIsSplitAtItsOwnCountryCode() {
        val home = AppRun.home().get()
        val check = open(home, FragmentRegistry.SIGNUP_CUM_LOGIN_OTP, bundleOf("flow_type" to 2)) as SignUpCumLoginFragment
        // A hint credential built from the full international number, as the phone-number picker
        // would return it.
        val picked = com.google.android.gms.auth.api.credentials.Credential.Builder("+14155550123").build()
        // The result is delivered straight to the fragment under RC_HINT with RESULT_OK. The
        // expected split of +14155550123 is country code +1 and the remaining ten digits
        // 4155550123.
        check.onActivityResult(SignUpCumLoginFragment.RC_HINT, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra(com.google.android.gms.auth.api.credentials.Credential.EXTRA_KEY, picked))
        vm<SignUpCumLoginViewModel>(check).run { assertEquals("+1" to "4155550123", countryCode.value to phoneNumber.value) }
    }

    @Test fun emailLoginStoresSessionAndProfile() {
        val home = AppRun.home().get()
        val login = open(home, FragmentRegistry.Login) as LoginFragment
        val b = login.dataBinder
        // Each submit sets both fields and then clicks the button, so the second attempt only
        // needs to replace the password.
        b.email.setText("lapsed@example.com"); b.password.setText("nope12"); b.btnLogin.performClick(); AppRun.settle()
        assertTrue(prefs.accessToken.peekValue().isNullOrEmpty())
        assertTrue(AppRun.texts(login.requireView()).contains("Incorrect password"))
        b.password.setText("lapsed123"); b.btnLogin.performClick(); AppRun.settle()
        assertTrue(!prefs.accessToken.peekValue().isNullOrEmpty())
        // The subtitle saved with the profile after login is expected to read "Free member" for
        // this account.
        assertEquals("Free member", prefs.subTitleProperty.peekValue())
    }

    @Test fun mobileOtpVerifiesAfterResendAndRefusesAWrongCode() {
        val home = AppRun.home().get()
        val check = open(home, FragmentRegistry.SIGNUP_CUM_LOGIN_OTP, bundleOf("flow_type" to 2)) as SignUpCumLoginFragment
        vm<SignUpCumLoginViewModel>(check).run { countryCode.value = "+91"; phoneNumber.value = "9876543210"; onContinueClicked(check.requireView()) }
        AppRun.settle()
        val otp = top(home) as OtpFragment
        val form = vm<OnboardingOtpViewModel>(otp)
        // The code is read only after the resend has settled, so lastOtp returns the code from the
        // newest send.
        form.onResend(); AppRun.settle()
        val code = StubServer.lastOtp("9876543210")
        // Typed into the four boxes; a filled last box submits.
        fun enter(c: String) = otp.dataBinder.run { edtOtpDigitOne.setText(c.substring(0, 1)); edtOtpDigitTwo.setText(c.substring(1, 2)); edtOtpDigitThree.setText(c.substring(2, 3)); edtOtpDigitFour.setText(c.substring(3, 4)); AppRun.settle() }
        // Picks a code certain to differ from the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        enter(if (code == "0000") "1111" else "0000")
        // After the wrong code, the view model's statusValidation is expected to be 31 and the
        // screen must stay on the code step.
        assertEquals(31, form.uiState.value!!.statusValidation)
        assertTrue(top(home) is OtpFragment)
        enter(code)
        assertTrue(top(home) is SignUpCumLoginPasswordFragment)
    }

    /**
     * Delegates to AppRun.find. The tap helper further down has its own nested find with a
     * different signature.
     */
    private fun find(v: android.view.View, text: String): android.view.View? = AppRun.find(v, text)

    /** Mountain Tales' page from its card on the home feed, once its buttons know the favourite state. */
    private fun showPage(home: SVHomeActivity): Pair<Fragment, SVButtonLayoutViewModel> {
        (find(home.window.decorView, "Mountain Tales")!!.parent as android.view.ViewGroup).getChildAt(0).performClick(); AppRun.settle()
        // The card is opened by clicking child 0 of the title view's parent. The page is then
        // whatever AppRun.screen reports as showing.
        val page = AppRun.screen(home)
        // The explicit key buttons-s1 fetches the instance stored under that key in the page's
        // store, not a new default-keyed one.
        val buttons = ViewModelProviders.of(page).get("buttons-s1", SVButtonLayoutViewModel::class.java)
        // Polls for the favourite state. While isFavourite is null, each of up to 60 rounds calls
        // settle(2); once a value arrives the remaining rounds do nothing. A value still null
        // after 60 rounds is returned unchanged.
        repeat(60) { if (buttons.isFavourite.value == null) AppRun.settle(2) }
        return page to buttons
    }

    @Test fun aNewUserSignsUpWithATypedBirthDateThenSignsInWithThatPasswordAndAddsAFavourite() {
        val home = AppRun.home().get()
        val email = "viewer${System.nanoTime()}@example.com"
        // A guest's Favourite asks to sign in; the sign-in screen's e-mail option, then the new address and a password.
        val (guestPage, _) = showPage(home)
        find(guestPage.requireView(), "Favourite")!!.performClick(); AppRun.settle()
        ((top(home) as com.tv.v18.violc.onboarding.fragment.SVOnBoardingFragment).dataBinder as OnboardingBinding).traditionalLoginButton.performClick(); AppRun.settle()
        (top(home) as SignUpCumLoginFragment).dataBinder.run { emailInput.setText(email); continueButton.performClick() }; AppRun.settle()
        (top(home) as SignUpCumLoginPasswordFragment).dataBinder.run { password.setText("chosen-pass7"); submitButton.performClick() }; AppRun.settle()
        // Finishing the password step for the new address leads to the profile form, which the
        // cast requires.
        val profile = top(home) as RegistrationScreenTwoFragment
        val form = profile.dataBinder as FragmentProfileDetailsBinding
        form.nameInput.setText("New Viewer")
        form.ageInput.setText("31021990") // no such day
        form.frLlGenderFemale.performClick()
        form.fragCbTnC.performClick()
        // The language button opens the list (Hindi ticked); Save submits the form.
        form.secondaryButton.performClick(); AppRun.settle()
        // The latest dialog is the language list that the secondary button opened. Its save view
        // is clicked to submit.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.txt_save).performClick(); AppRun.settle()
        // The first submit must be refused on the birth date alone: the error view is visible,
        // shows the age message, and no session exists yet.
        assertTrue(form.fragTvDobError.isShown)
        assertEquals("Please enter a valid age", form.fragTvDobError.text.toString())
        assertTrue(!SessionUtils().isLoggedIn())
        // The field is cleared first, so the next value is typed into an empty field. The
        // following assertion shows eight typed digits displayed as two-digit day, two-digit month
        // and four-digit year, separated by slashes.
        form.ageInput.setText(""); form.ageInput.setText("14051990")
        assertEquals("14/05/1990", form.ageInput.text.toString())
        form.primaryButton.performClick(); AppRun.settle()
        assertTrue(SessionUtils().isLoggedIn())
        assertTrue(top(home) !is RegistrationScreenTwoFragment)
        // The stand-in kept the profile; the chosen password signs in.
        val signedUp = prefs.accessToken.peekValue()
        // The profile is fetched directly with the token the app stored. This checks what reached
        // the server, not what the app displays.
        val c = java.net.URL(server.baseUrl() + "identity/get-profile").openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("accessToken", signedUp)
        val stored = c.inputStream.bufferedReader().readText()
        // The response body is the assertion message, so a failure prints it. Every fragment must
        // appear: the name, the birth date with dashes, F for the female choice, the ticked
        // language and terms version 2.0.
        assertTrue(stored, listOf("\"firstName\":\"New Viewer\"", "\"birthDate\":\"14-05-1990\"", "\"gender\":\"F\"", "Hindi", "\"tncVersion\":\"2.0\"").all { stored.contains(it) })
        assertTrue(stored, !stored.contains("\"lastName\":\"null\"")) // no surname was typed
        // Plans come next; the user opens the app again.
        assertTrue(top(home) is com.tv.v18.violc.subscription.view.SVSubscriptionPostProfileFragment)
        // A second AppRun.home() opens the app again. signIn with the chosen password must produce
        // a token different from the one issued at sign-up.
        val again = AppRun.home().get()
        AppRun.signIn(again, email, "chosen-pass7")
        assertTrue(prefs.accessToken.peekValue() != signedUp)
        assertTrue(SessionUtils().isLoggedIn())
        val (page, buttons) = showPage(again)
        // Favourite is tapped again, now as a signed-in user, and the same buttons view model must
        // report true.
        find(page.requireView(), "Favourite")!!.performClick(); AppRun.settle()
        assertEquals(true, buttons.isFavourite.value)
    }

    /** Logs in on the stand-in directly: true when the password is accepted. */
    private fun serverAccepts(email: String, password: String, path: String = "login"): Boolean {
        // The path defaults to login. Passing sign-up sends the same body to create an account. In
        // both cases only status 200 counts as accepted.
        val c = java.net.URL(server.baseUrl() + "identity/" + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.write("{\"email\":\"$email\",\"password\":\"$password\"}".toByteArray())
        // responseCode sends the request. For error statuses it returns the code rather than
        // throwing, so a refused password yields false.
        return c.responseCode == 200
    }

    /** Taps the shown view whose text is [text]. */
    private fun tap(root: android.view.View, text: String) {
        // Depth-first search in child order. A view that is not VISIBLE returns null before its
        // children are searched, so hidden subtrees are skipped entirely, and the first exact text
        // match wins.
        fun find(v: android.view.View): android.view.View? = when {
            v.visibility != android.view.View.VISIBLE -> null
            v is android.widget.TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        (find(root) ?: throw AssertionError("no view shows \"$text\"")).let { (if (it.parent is android.widget.RelativeLayout) it.parent as android.view.View else it).performClick() }
        AppRun.settle()
    }

    @Test fun forgotResetAndChangePasswordThroughTheirFields() {
        val home = AppRun.home().get()
        assertTrue(serverAccepts("forgetful@example.com", "first-pass1", "sign-up")) // an account of its own: the stand-in keeps users across tests
        // The flow type and the address go in the arguments. startFlow on the screen's view model
        // is what requests the code.
        val forgot = open(home, FragmentRegistry.ForgotPasswordNew, bundleOf("flow_type" to 1, "email" to "forgetful@example.com"))
        vm<ForgotPasswordNewViewModel>(forgot).startFlow(); AppRun.settle()
        val code = StubServer.lastOtp("forgetful@example.com")
        (top(home) as OtpFragment).dataBinder.run { edtOtpDigitOne.setText(code.substring(0, 1)); edtOtpDigitTwo.setText(code.substring(1, 2)); edtOtpDigitThree.setText(code.substring(2, 3)); edtOtpDigitFour.setText(code.substring(3, 4)) }
        AppRun.settle()
        val reset = (top(home) as ResetPasswordFragment).dataBinder
        // With a mismatched confirmation, the form must show its mismatch text, and the server
        // must still refuse the new password.
        reset.password.setText("fresh-pass1"); reset.confirmPassword.setText("fresh-pass2"); reset.btnSubmit.performClick(); AppRun.settle()
        assertTrue(AppRun.texts(reset.root).contains("Password  mismatch"))
        assertTrue(!serverAccepts("forgetful@example.com", "fresh-pass1"))
        reset.confirmPassword.setText("fresh-pass1"); reset.btnSubmit.performClick(); AppRun.settle()
        assertTrue(serverAccepts("forgetful@example.com", "fresh-pass1"))
        // A completed reset also leaves a token stored, which the change form on the accounts
        // screen needs.
        assertTrue(!prefs.accessToken.peekValue().isNullOrEmpty())
        // The accounts screen's change-password row opens the change form.
        tap(open(home, FragmentRegistry.Accounts).requireView(), "Change password")
        val change = (top(home) as ChangePasswordFragment).dataBinder
        // submit always enters equal new and confirmation values, so only the old password decides
        // the outcome.
        fun submit(old: String) { change.oldPassword.setText(old); change.newPassword.setText("later-pass9"); change.newConfirmPassword.setText("later-pass9"); change.btnSubmit.performClick(); AppRun.settle() }
        submit("not-the-pass")
        assertTrue(AppRun.texts(change.root).contains("Incorrect password"))
        assertTrue(!serverAccepts("forgetful@example.com", "later-pass9"))
        submit("fresh-pass1")
        assertTrue(serverAccepts("forgetful@example.com", "later-pass9"))
        // After a successful change, the change form is no longer on top.
        assertTrue(top(home) !is ChangePasswordFragment)
    }

    @Test fun registrationStepOneFromTheLoginFormChecksItsFieldsAndLeadsOn() {
        val home = AppRun.home().get()
        val login = open(home, FragmentRegistry.Login) as LoginFragment
        login.dataBinder.email.setText("stepone@example.com")
        tap(login.requireView(), "New here? Sign up")
        val step = top(home) as RegistrationStepOneFragment
        val b = step.dataBinder
        // The password field is found by position, as the fourth child of the binding's root.
        // Reordering the layout's children changes which view this reads.
        val password = (b.root as android.view.ViewGroup).getChildAt(3) as android.widget.EditText
        assertTrue(AppRun.texts(b.root).contains("stepone@example.com"))
        // abc12 (five characters) must keep continue disabled and show the invalid-password
        // message. abc123 (six characters) must enable it.
        password.setText("abc12")
        assertTrue(!b.fragBtnContinue.isEnabled && AppRun.texts(b.root).contains(step.getString(R.string.enter_valid_passwd)))
        password.setText("abc123")
        assertTrue(b.fragBtnContinue.isEnabled)
        b.fragBtnContinue.performClick(); AppRun.settle()
        val two = top(home) as RegistrationScreenTwoFragment
        val profile = vm<ProfileViewModel>(two)
        // Step two's view model must carry the address prefilled from the login form and the
        // password typed on step one.
        assertEquals("stepone@example.com" to "abc123", profile.email to profile.password)
        // The form's terms and privacy links open the pages the config names.
        val links = two.dataBinder.fragTvTermsCondition.text as android.text.Spanned
        // zip pairs the spans in text order with the expected page names. Spans beyond the second
        // are ignored, and fewer spans mean fewer checks.
        for ((span, page) in links.getSpans(0, links.length, android.text.style.ClickableSpan::class.java).zip(listOf("terms", "privacy"))) {
            span.onClick(two.dataBinder.fragTvTermsCondition); AppRun.settle()
            val help = top(home) as HelpAndLegalFragment
            assertEquals(server.baseUrl() + "legal/" + page, org.robolectric.Shadows.shadowOf(help.dataBinder.webView).lastLoadedUrl)
            // Popping returns to the profile form before the next span is clicked.
            home.supportFragmentManager.popBackStackImmediate(); AppRun.settle()
        }
        // The privacy page's content is checked with a direct fetch, because the WebView shadow
        // only records which URL was loaded.
        assertTrue(java.net.URL(server.baseUrl() + "legal/privacy").readText().contains("Privacy Policy"))
        // Pops step two, so the step-one fragment captured earlier is on top again for its sign-in
        // link.
        home.supportFragmentManager.popBackStackImmediate(); AppRun.settle()
        // Its sign-in link goes back to the login form.
        tap(step.requireView(), "Already registered? Sign in")
        assertTrue(top(home) is LoginFragment)
    }

    /** The sign-in screen as the app shows it when a guest asks to sign in. */
    private fun onboarding(home: SVHomeActivity): com.tv.v18.violc.onboarding.fragment.SVOnBoardingFragment {
        // Publishes RXShowLoginEvent with a null argument and casts the result. Any other screen
        // on top fails the test.
        home.rxBus.publish(com.tv.v18.violc.common.rxbus.events.RXShowLoginEvent(null)); AppRun.settle()
        return top(home) as com.tv.v18.violc.onboarding.fragment.SVOnBoardingFragment
    }

    @Test fun onboardingCarouselLeadsToSignIn() {
        val home = AppRun.home().get()
        val b = onboarding(home).dataBinder as OnboardingBinding
        // The carousel's adapter must hold five pages.
        assertEquals(5, b.rvOnBoard.adapter!!.itemCount)
        // The pages are laid out, each with the config's onboarding image.
        assertTrue(b.rvOnBoard.childCount > 0 && b.rvOnBoard.getChildAt(0).height > 0)
        assertEquals(server.baseUrl() + "img/onboarding.png", (b.rvOnBoard.adapter as OnboardingCarouselAdapter).onboardingImg.android?.imgURL2)
        // The guest option shows its word, the sign-in options are 48 dp shapes.
        assertTrue("Continue as guest" in AppRun.texts(b.root) && b.traditionalLoginButton.width > 0)
        b.traditionalLoginButton.performClick(); AppRun.settle()
        // The traditional option must open the check screen with flowType 1, the same value the
        // e-mail tests pass as flow_type.
        assertEquals(1, vm<SignUpCumLoginViewModel>(top(home) as SignUpCumLoginFragment).flowType)
    }

    @Test fun googleAndFacebookStartTheirLoginAndAppleRedirectSignsIn() {
        val home = AppRun.home().get()
        val b = onboarding(home).dataBinder as OnboardingBinding
        b.googleLoginButton.performClick(); AppRun.settle()
        // nextStartedActivityForResult takes the next recorded started-for-result intent and
        // removes it, so each click's intent is read exactly once, in click order.
        val picker = org.robolectric.Shadows.shadowOf(home).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", picker.intent.component!!.className)
        b.facebookLoginButton.performClick(); AppRun.settle()
        val facebook = org.robolectric.Shadows.shadowOf(home).nextStartedActivityForResult
        assertEquals("com.facebook.FacebookActivity", facebook.intent.component!!.className)
        b.appleSignInButton.performClick(); AppRun.settle()
        val apple = top(home) as AppleSignInFragment
        val web = apple.dataBinder.webView
        assertTrue(org.robolectric.Shadows.shadowOf(web).lastLoadedUrl.startsWith(server.baseUrl() + "apple/auth"))
        // The test calls the WebView client with the custom-scheme redirect that carries an
        // id_token. The app must then store a token and leave AppleSignInFragment.
        org.robolectric.Shadows.shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "vootviacom18://appleSignIn?id_token=apple-token-1")
        AppRun.settle()
        assertTrue(!prefs.accessToken.peekValue().isNullOrEmpty())
        assertTrue(top(home) !is AppleSignInFragment)
    }

    @Test fun termsOfAnOlderVersionAreAskedAtTheNextStartAndAcceptedOnTheServer() {
        val first = AppRun.home().get()
        first.window.decorView.findViewWithTag<android.view.View>("navbarCoachmark").performClick() // the coach card goes first: tapped away
        AppRun.signIn(first, "returning@example.com", "returning123")
        val home = AppRun.home().get() // the next start reads the profile: it accepted version 1.0, the config asks for 2.0
        // The dialog is looked up by its TAG. The cast fails the test if no such dialog was added.
        val tnc = home.supportFragmentManager.findFragmentByTag(TermsAndConditionsDialog.TAG) as TermsAndConditionsDialog
        val shown = AppRun.texts(tnc.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Updated Terms of Use", "I have read and accept the Terms of Use", "Accept and continue")))
        assertTrue(shown.any { it.contains("Privacy Policy") })
        val accept = tnc.requireView().findViewById<android.view.View>(R.id.fr_btn_continue)
        // Accept stays disabled until the agreement checkbox is ticked.
        assertTrue(!accept.isEnabled)
        tnc.requireView().findViewById<android.widget.CheckBox>(R.id.cb_agree).performClick()
        accept.performClick(); AppRun.settle()
        // The accepted version is confirmed on the server's profile, using the token from
        // preferences.
        val c = java.net.URL(server.baseUrl() + "identity/get-profile").openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("accessToken", prefs.accessToken.peekValue())
        assertTrue(c.inputStream.bufferedReader().readText().contains("\"tncVersion\":\"2.0\""))
        assertTrue(home.supportFragmentManager.findFragmentByTag(TermsAndConditionsDialog.TAG) == null)
        // After one more start, the preference that asks for acceptance must read false.
        AppRun.home()
        assertEquals(false, prefs.tncAcceptanceRequired.peekValue())
    }

    @Test fun theSignInScreensMobileOptionLeadsThroughTheOtp() {
        val home = AppRun.home().get()
        // A guest's Favourite asks to sign in; the sign-in screen offers the mobile number with the other options.
        val (guestPage, _) = showPage(home)
        find(guestPage.requireView(), "Favourite")!!.performClick(); AppRun.settle()
        val b = (top(home) as com.tv.v18.violc.onboarding.fragment.SVOnBoardingFragment).dataBinder as OnboardingBinding
        // The mobile-number option must be visible on the sign-in screen reached through
        // Favourite.
        assertTrue(b.phoneLoginButton.isShown)
        b.phoneLoginButton.performClick(); AppRun.settle()
        (top(home) as SignUpCumLoginFragment).dataBinder.run { phoneNumberInput.setText("9876500001"); continueButton.performClick() }; AppRun.settle()
        // The code is read from the server by the number just entered.
        val code = StubServer.lastOtp("9876500001")
        (top(home) as OtpFragment).dataBinder.run { edtOtpDigitOne.setText(code.substring(0, 1)); edtOtpDigitTwo.setText(code.substring(1, 2)); edtOtpDigitThree.setText(code.substring(2, 3)); edtOtpDigitFour.setText(code.substring(3, 4)) }
        AppRun.settle()
        assertTrue(top(home) is SignUpCumLoginPasswordFragment)
    }
}
