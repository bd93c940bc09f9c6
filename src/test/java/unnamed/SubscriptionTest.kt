/*
 * Exercises subscription, payment and billing-history screens under Robolectric, checking both
 * what the app shows and the state the server returns. Most tests sign in through AppRun.signIn.
 * They then either open a registry screen by publishing a REPLACE transaction on SVViewModel's rx
 * bus, or walk from the post-sign-in gateway to the plans, the monthly plan's payment options and
 * one payment mode. The helpers build on each other: plans() needs the gateway on top, modes()
 * calls plans() by default, and tap, cardScreen and upi start from modes(). Server state is read
 * with raw HTTP through call(). Payment tests compare the transaction statuses, listed oldest
 * first, before and after, expecting one new entry at the end, and check that the entitlement
 * stays expired. A few tests reach into StubServer by reflection or expire its access tokens.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonObject
import server.StubServer
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.subscription.iap.adapter.viewholder.SVRazorpayUPIHolder
import com.tv.v18.violc.subscription.payu.fragment.SVPayUPaymentFragment
import com.tv.v18.violc.subscription.view.SVSubscriptionMetaDataFragment
import com.tv.v18.violc.subscription.view.SVSubscriptionPostProfileFragment
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    /**
     * A new handle per test instance, closed in stop() after every test.
     */
    private val server = AppRun.server()

    @After fun stop() = server.stop()

    // The debounce clock of the app's click listeners is static, while Robolectric restarts SystemClock for every test.
    @Before fun resetDebounce() { DebouncedClickListener.mLastClickTime = 0 }

    /**
     * Sends method to path on the server. The JSON body and the accessToken header are added only
     * when given, and the response text is returned whatever the status.
     */
    private fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("accessToken", it) }
        body?.let { c.doOutput = true; c.outputStream.write(it.toByteArray()) }
        // HttpURLConnection throws from inputStream for statuses of 400 and above, so those
        // responses are read from errorStream. This lets tests see refusal bodies instead of an
        // exception.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** Signs in through the app's login form as the stand-in's lapsed user; the app keeps the user id, tokens and account id. */
    private fun signIn(home: SVHomeActivity): SVViewModel {
        // Uses AppRun's default account. The view model comes from the activity's store, so every
        // fragment that asks the activity for SVViewModel shares this instance.
        AppRun.signIn(home)
        return ViewModelProvider(home).get(SVViewModel::class.java)
    }

    private fun open(home: SVHomeActivity, vm: SVViewModel, id: Int, args: Bundle? = null): Fragment {
        // REPLACE swaps the container's content. The registry's class name serves as the
        // transaction tag.
        vm.rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.REPLACE,
            FragmentRegistry.createFragment(id), FragmentRegistry.getFragmentClassName(id), R.id.fragment_container, args)))
        AppRun.settle()
        return home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    /** The plan as the stand-in's billing server lists it. */
    private fun plan(vm: SVViewModel, id: String): SubscriptionPlan {
        // Reads data.subscriptionPlans with the session's token and deserialises the plan whose
        // subscriptionId matches. first throws when no plan has that id.
        val plans = JsonParser.parseString(call("GET", "v1/voot/subscriptionsByBucket", token = vm.sessionutils.getAccessToken()))
            .asJsonObject["data"].asJsonObject["subscriptionPlans"].asJsonArray
        return Gson().fromJson(plans.first { it.asJsonObject["subscriptionId"].asString == id }, SubscriptionPlan::class.java)
    }

    /** The statuses of the user's transactions on the billing stand-in, oldest first. */
    private fun statuses(token: String) = JsonParser.parseString(call("GET", "v1/voot/transaction/list", token = token))
        .asJsonObject["results"].asJsonObject["transactions"].asJsonArray.map { it.asJsonObject["status"].asString }.reversed()

    /**
     * Returns only the status field of the user's entitlement. The payment tests expect "expired"
     * after every unpaid attempt.
     */
    private fun entitlement(token: String) = JsonParser.parseString(call("GET", "v1/voot/user/entitlement/status", token = token)).asJsonObject["status"].asString

    /**
     * Unlike the helper in the sign-in test, this returns null when the container is empty, so
     * callers add !! or a cast.
     */
    private fun top(home: SVHomeActivity) = home.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Taps the payment mode row titled [name], as a user does. */
    private fun tap(modes: SubscriptionPaymentViewHolder, name: String) {
        val list = modes.binding.paymentlist
        // Only rows with a bound view holder are searched, because mapNotNull drops positions not
        // laid out. first fails the test when no bound row shows name.
        val row = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.first { name in AppRun.texts(it) }
        // The click goes to the row's listitem_button, not to the row itself.
        row.findViewById<View>(R.id.listitem_button).performClick()
        AppRun.settle()
    }

    /** The plans screen as the gateway shown after the sign-in opens it: its Subscribe tapped. */
    private fun plans(home: SVHomeActivity): SVSubscriptionMetaDataFragment {
        (top(home) as SVSubscriptionPostProfileFragment).view!!.findViewById<View>(R.id.btn_subscribe).performClick()
        // Settling applies the navigation the Subscribe click starts, before the cast to the plans
        // screen.
        AppRun.settle()
        return top(home) as SVSubscriptionMetaDataFragment
    }

    /** The row of the monthly plan's payment options screen that lists its payment modes: the plan tapped on the plans screen. */
    private fun modes(home: SVHomeActivity, plans: SVSubscriptionMetaDataFragment = plans(home)): SubscriptionPaymentViewHolder {
        // The rows are read from rv_plans, and the monthly one is chosen by its text.
        val list = plans.view!!.findViewById<RecyclerView>(R.id.rv_plans)
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }.first { "Monthly" in AppRun.texts(it) }.performClick()
        AppRun.settle()
        // After settling, the payment options screen must be on top, which the cast enforces.
        val rv = (top(home) as PaymentOptionsFragment).view!!.findViewById<RecyclerView>(R.id.frag_rv_list)
        // Returns the first bound row that is a SubscriptionPaymentViewHolder, skipping other row
        // types. firstNotNullOf throws if there is none.
        return (0 until rv.adapter!!.itemCount).firstNotNullOf { rv.findViewHolderForAdapterPosition(it) as? SubscriptionPaymentViewHolder }
    }

    /** The failure screen's message and plan line. */
    private fun failure(home: SVHomeActivity) = AppRun.texts((top(home) as TransactionFailureFragment).view!!)

    @Test fun theGatewayAfterSignInOffersThePlansAndAPlanItsPaymentModes() {
        val home = AppRun.home().get()
        signIn(home)
        // An exact list, so the gateway's texts must appear in this order with nothing else.
        assertEquals(listOf("Go Premium", "Watch everything, ad free", "Subscribe", "Not now"), AppRun.texts(top(home)!!.view!!))
        val plans = plans(home)
        assertTrue(AppRun.texts(plans.view!!).containsAll(listOf("Monthly", "₹99 per month", "Yearly", "₹999 per year")))
        val holder = modes(home, plans)
        assertTrue("₹99/month" in AppRun.texts(top(home)!!.view!!))
        // Names come from the view model's live data, not from the rows. They are compared as a
        // set, so order and duplicates are not checked.
        assertEquals(setOf("Google Play", "Credit / Debit Card", "UPI", "Amazon Pay", "Net Banking"), holder.binding.viewModel!!.paymentModesLiveData.value!!.map { it.name }.toSet())
    }

    @Test fun notNowOnTheGatewayGoesOnToTheHomeScreenWithItsTabs() {
        val home = AppRun.home().get()
        signIn(home)
        (top(home) as SVSubscriptionPostProfileFragment).view!!.findViewById<View>(R.id.btn_skip).performClick()
        AppRun.settle()
        assertTrue(top(home) is SVMyVootFragment)
        // A lambda, so each call re-reads both visibilities at that moment.
        val bars = { listOf(home.dataBinder.bottomNavigation.visibility, home.dataBinder.homeToolbar.visibility) }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), bars())
        // The accounts screen hides them; back on the feed they show again, and a tab opens its screen.
        home.dataBinder.profileNameView.performClick(); AppRun.settle()
        assertEquals(listOf(View.GONE, View.GONE), bars())
        // Back from the accounts screen must bring both bars back.
        home.onBackPressed(); AppRun.settle()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), bars())
        home.dataBinder.bottomNavigation.findViewById<View>(R.id.nav_browse).performClick(); AppRun.settle()
        assertTrue(top(home) is BrowseFragment)
    }

    @Test fun aSubscribeButtonOpensThePlansFromAnyScreen() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        open(home, vm, FragmentRegistry.SUBSCRIPTION_SETTINGS).view!!.findViewById<View>(R.id.tv_subscribe).performClick()
        AppRun.settle()
        assertTrue(top(home) is SVSubscriptionMetaDataFragment)
    }

    @Test fun unknownPlanOpensTheSubscriptionScreenInstead() {
        val home = AppRun.home().get()
        val f = open(home, signIn(home), FragmentRegistry.PAYMENT_OPTIONS, bundleOf("key_plan_id" to "p-none"))
        // A plan id the server does not list must lead to the subscription meta screen's
        // registered class in place of the payment options.
        assertEquals(FragmentRegistry.getFragmentClassName(FragmentRegistry.SUBSCRIPTION_META), f.javaClass.name)
    }

    @Test fun validPromoCodeAppliesItsDiscount() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        // The plan object is passed as read from the server, so the promo screen prices the same
        // plan the server holds.
        val f = open(home, vm, FragmentRegistry.APPLY_PROMO, bundleOf("KEY_SUB_PLAN" to plan(vm, "p-monthly"))) as SVApplyPromoCodeFragment
        f.dataBinder.etEnterPromoCode.setText("SAVE50")
        f.dataBinder.ctaApply.performClick()
        AppRun.settle()
        // A valid code is kept in the app's promo-code property, and the payable price must start
        // at ₹50.
        assertEquals("SAVE50", vm.appProperties.promoCodeProperty().peekValue())
        assertTrue(f.dataBinder.tvPayablePrice.text.startsWith("₹50"))
    }

    @Test fun unknownPromoCodeIsRefused() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val f = open(home, vm, FragmentRegistry.APPLY_PROMO, bundleOf("KEY_SUB_PLAN" to plan(vm, "p-monthly"))) as SVApplyPromoCodeFragment
        f.dataBinder.etEnterPromoCode.setText("NOPE")
        f.dataBinder.ctaApply.performClick()
        AppRun.settle()
        assertEquals("Offer code NOPE is not valid", f.dataBinder.tvCodeValidationError.text.toString())
        // A refused code leaves the promo-code property empty.
        assertEquals("", vm.appProperties.promoCodeProperty().peekValue())
    }

    @Test fun billingHistoryFromTheSubscriptionSettingsShowsEachTransactionsDetails() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val settings = open(home, vm, FragmentRegistry.SUBSCRIPTION_SETTINGS)
        assertTrue("Subscription: Expired" in AppRun.texts(settings.view!!))
        settings.view!!.findViewById<View>(R.id.tv_billing_history).performClick()
        AppRun.settle()
        val texts = AppRun.texts((top(home) as TransactionHistoryFragment).view!!.findViewById<RecyclerView>(R.id.transaction_list))
        // Pattern for a date as shown: two digits, a capitalised month word, and four digits,
        // separated by single spaces.
        val date = "\\d{2} [A-Z][a-z]+ \\d{4}"
        // The newest transaction is the current plan: its status, price, next billing and period, dated as the server dates it.
        assertTrue(texts.toString(), "Plan: Monthly" in texts && "INR99.00 - Monthly" in texts)
        // Each row of the history list is checked as its own text. The status may be any of the
        // three listed, since it depends on what earlier tests left on the server.
        assertTrue(texts.toString(), texts.any { Regex("Status: (expired|pending|failed)").matches(it) })
        assertTrue(texts.toString(), texts.any { Regex("Next billing on $date").matches(it) })
        assertTrue(texts.toString(), texts.any { Regex("Billing period: $date - $date").matches(it) })
        assertTrue(texts.toString(), texts.any { Regex("Transaction date: $date \\| Amount: INR99.0").matches(it) })
        assertTrue(texts.toString(), texts.any { it.startsWith("Billing ID: ORD") })
        assertTrue(texts.toString(), texts.any { Regex("Payment mode: [A-Z].* \\| \\w+").matches(it) })
    }

    @Test fun kidsUpSellShowsItsPagesAndItsSubscribeButtonOpensTheSubscriptionLink() {
        val home = AppRun.home().get()
        val f = open(home, signIn(home), FragmentRegistry.KIDS_UP_SELL) as KidsUpSellFragment
        assertTrue(AppRun.texts(f.view!!).containsAll(listOf("Safe for kids", "Shows made for children", "Subscribe to unlock all")))
        assertEquals("Subscribe for kids", f.dataBinder.ctaButton.text.toString())
        f.dataBinder.ctaButton.performClick()
        AppRun.settle()
        // The button starts an ACTION_VIEW intent, read here from the activity shadow.
        val link = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("streamapp://streamapp/subscription", link.dataString)
    }

    @Test fun playBillingWithoutThePlayStoreEndsOnTheFailureScreenAndLeavesTheUserUnsubscribed() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val token = vm.sessionutils.getAccessToken()
        val before = statuses(token)
        tap(modes(home), "Google Play")
        assertTrue(failure(home).containsAll(listOf("Payment failed", "Monthly plan · 99")))
        // Exactly one new transaction, recorded as pending, must follow the ones that existed
        // before.
        assertEquals(before + "pending", statuses(token))
        assertEquals("expired", entitlement(token))
        (top(home) as TransactionFailureFragment).view!!.findViewById<View>(R.id.btn_try_again).performClick()
        // Try again must return to the payment options screen.
        AppRun.settle()
        assertTrue(top(home) is PaymentOptionsFragment)
    }

    /** The card screen, opened by tapping the card row of the monthly plan's payment modes. */
    private fun cardScreen(home: SVHomeActivity): FragmentPaymentCardBinding {
        tap(modes(home), "Credit / Debit Card")
        // The binding is recovered from the card fragment's view. The !! fails if that view was
        // not inflated through data binding.
        return DataBindingUtil.getBinding((top(home) as PaymentCardFragment).view!!)!!
    }

    /**
     * PayU's page in the WebView: Robolectric's WebView neither loads pages nor runs scripts, so the test does what it would:
     * posts the order to the PayU page of the stand-in (app.server.payuPayment) and hands the page's PayU.onFailure
     * call to the app's PayU bridge.
     */
    private fun payuPage(payu: SVPayUPaymentFragment, orderId: String) {
        // The gateway URL comes from the app.server.payuPayment system property, and the order id
        // is posted as txnid.
        val c = URL(System.getProperty("app.server.payuPayment")).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.write("txnid=$orderId".toByteArray())
        // Captures what lies between the quotes of the first PayU.onFailure('...') call on a line
        // of the page. The !! fails the test when the page contains no such call.
        val arg = Regex("PayU\\.onFailure\\('(.*)'\\)").find(c.inputStream.bufferedReader().readText())!!.groupValues[1]
        val bridge = shadowOf(payu.fragmentBinding.webview).getJavascriptInterface("PayU")
        // Looks up onFailure on the registered interface object by name and calls it reflectively.
        // isAccessible allows this even when the class is not public.
        bridge.javaClass.getMethod("onFailure", String::class.java).apply { isAccessible = true }.invoke(bridge, arg)
        AppRun.settle()
    }

    /** The newest order of the user on the billing stand-in. */
    private fun lastOrder(token: String) = JsonParser.parseString(call("GET", "v1/voot/transaction/list", token = token))
        .asJsonObject["results"].asJsonObject["transactions"].asJsonArray[0].asJsonObject["orderId"].asString

    /**
     * Types the card number one digit at a time, then fills the holder name, expiry and CVV and
     * submits.
     */
    private fun pay(card: FragmentPaymentCardBinding, number: String) {
        number.forEach { card.editTextCardNumber.append(it.toString()); AppRun.settle(2) } // typed: the app spaces the digits and looks up the BIN
        card.editTextCardName.setText("Test Customer")
        card.editTextExpiryDate.setText("12/30")
        card.editTextCvv.setText("123")
        card.submitButton.performClick()
        AppRun.settle()
    }

    @Test fun cardPaymentGoesToPayUsPageAndEndsUnpaidOnTheFailureScreen() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val token = vm.sessionutils.getAccessToken()
        val before = statuses(token)
        // A sixteen-digit number opens the gateway page, and the order is already recorded as
        // pending.
        pay(cardScreen(home), "4111111111111111")
        val payu = top(home) as SVPayUPaymentFragment
        assertEquals(before + "pending", statuses(token))
        payuPage(payu, lastOrder(token))
        assertTrue(failure(home).containsAll(listOf("Payment not completed", "Monthly plan · 99")))
        // After the page's failure call, the same transaction's status must read failed, with no
        // extra entry.
        assertEquals(before + "failed", statuses(token))
        assertEquals("expired", entitlement(token))
    }

    @Test fun invalidCardNumberIsRefusedOnTheCardScreen() {
        val home = AppRun.home().get()
        signIn(home)
        val card = cardScreen(home)
        // Eight digits instead of sixteen must show the card-number error and keep the card screen
        // on top.
        pay(card, "41111111")
        assertEquals(View.VISIBLE, card.errorMessageCardNumber.visibility)
        assertTrue(top(home) is PaymentCardFragment)
    }

    /** The cancel link of the billing history's current plan, confirmed in the dialog it opens (after the session expires, if asked). */
    private fun cancelFromHistory(home: SVHomeActivity, vm: SVViewModel, expireSession: Boolean = false) {
        // The history is opened by REPLACE, and its first row holds the cancel link.
        val list = open(home, vm, FragmentRegistry.TRANSACTION_HISTORY).view!!.findViewById<RecyclerView>(R.id.transaction_list)
        val link = (list.findViewHolderForAdapterPosition(0) as TransactionHistoryViewHolder).viewBinding.txtCancelSubscription
        assertEquals("Cancel Subscription", link.text.toString())
        // Tokens are expired after the list has loaded but before the click, so the cancel request
        // itself meets the expired session.
        if (expireSession) StubServer.expireAccessTokens()
        link.performClick()
        AppRun.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Settling after the confirm button lets the cancel request and the screen it leads to
        // complete.
        AppRun.settle()
    }

    @Test fun cancellingFromBillingHistoryStopsTheRenewalOnTheServer() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val token = vm.sessionutils.getAccessToken()
        // Subscribes first, so there is an active plan to cancel.
        subscribe(token)
        cancelFromHistory(home, vm)
        assertTrue(home.getString(R.string.sub2_cancel_done) in AppRun.texts((top(home) as SubscriptionCancelSuccess).view!!))
        // statuses is oldest first, so last() is the newest transaction.
        assertEquals("cancelled", statuses(token).last())
    }

    /** Test set-up only: a full-price offer, which the stand-in never serves, gives the user an active subscription. */
    private fun subscribe(token: String) {
        // get(null) reads the static data field of StubServer. Its offers array is changed in
        // place.
        val offers = (StubServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(null) as JsonObject).getAsJsonArray("offers")
        offers.add(JsonParser.parseString("""{"offerCode":"FREEMONTH","percent":100}"""))
        // finally removes the last offer even when the call throws. This assumes nothing else
        // appended an offer in the meantime.
        try { call("POST", "v1/voot/promoCompleteOrder", """{"subscriptionId":"p-monthly","offerCode":"FREEMONTH"}""", token) } finally { offers.remove(offers.size() - 1) }
    }

    @Test fun aCancellationRefusedForAnExpiredSessionIsSentAgainOnceTheSessionIsRenewed() {
        val home = AppRun.home().get()
        // An account of its own, so the seeded ones keep their history for the other tests.
        val email = "renew${System.nanoTime()}@example.com"
        call("POST", "identity/sign-up", """{"email":"$email","password":"renew123"}""")
        AppRun.signIn(home, email, "renew123")
        // signIn(home) would use the default account, so this test fetches the activity's view
        // model directly after signing in with its own address.
        val vm = ViewModelProvider(home).get(SVViewModel::class.java)
        subscribe(vm.sessionutils.getAccessToken())
        cancelFromHistory(home, vm, expireSession = true)
        assertTrue(home.getString(R.string.sub2_cancel_done) in AppRun.texts((top(home) as SubscriptionCancelSuccess).view!!))
        // The token is read again from the session, because after the renewal the token stored
        // before the cancel no longer applies.
        assertEquals("cancelled", statuses(vm.sessionutils.getAccessToken()).last())
    }

    @Test fun cancellingWithoutAnActiveSubscriptionShowsTheServersRefusal() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        cancelFromHistory(home, vm)
        // With no active plan, the server's refusal text must appear as a toast, and the history
        // must stay on top.
        assertEquals("There is no active subscription to cancel", ShadowToast.getTextOfLatestToast())
        assertTrue(top(home) is TransactionHistoryFragment)
    }

    /** The UPI row's "add UPI id" sheet: enters the VPA and verifies it. */
    private fun upi(home: SVHomeActivity, vm: SVViewModel, vpa: String): android.app.Dialog {
        val list = modes(home).binding.paymentlist
        // The UPI row is found by its holder type, not by its text.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { list.findViewHolderForAdapterPosition(it) as? SVRazorpayUPIHolder }
        row.itemView.findViewById<View>(R.id.view_add_upi_id).performClick()
        AppRun.settle()
        // The latest dialog is the sheet that the add-UPI view opened. It is returned so tests can
        // read its prompt.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.et_upi_id).setText(vpa)
        sheet.findViewById<View>(R.id.btn_verify_upi_id).performClick()
        AppRun.settle()
        return sheet
    }

    @Test fun upiWithAValidatedVpaCreatesTheOrderWhileTheUserStaysUnsubscribed() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val token = vm.sessionutils.getAccessToken()
        val before = statuses(token)
        upi(home, vm, "viewer@upi")
        // The Razorpay stand-in never completes a payment: its error opens the failure screen.
        assertTrue(failure(home).containsAll(listOf("Payment failed", "Monthly plan · 99")))
        assertEquals(before + "pending", statuses(token))
        assertEquals("expired", entitlement(token))
    }

    @Test fun upiVpaRefusedByTheServerIsShownOnTheSheet() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val before = statuses(vm.sessionutils.getAccessToken())
        val sheet = upi(home, vm, "viewer@nobank")
        assertEquals(home.getString(R.string.string_error_valid_upi), sheet.findViewById<TextView>(R.id.tv_message_prompt).text.toString())
        assertTrue(top(home) is PaymentOptionsFragment)
        // A refused VPA must create no order, so the status list is unchanged.
        assertEquals(before, statuses(vm.sessionutils.getAccessToken()))
    }

    @Test fun amazonPayLinksTheWalletAndItsChargeOpensThePayPageWhileTheUserStaysUnsubscribed() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val token = vm.sessionutils.getAccessToken()
        val before = statuses(token)
        tap(modes(home), "Amazon Pay")
        // The wallet is not linked yet: the link sheet asks to link it and opens Amazon's authorization page, which grants.
        val link = ShadowDialog.getLatestDialog()
        // The texts are read from the message view's parent, so the message and both buttons are
        // checked together, in order.
        assertEquals(listOf("Link your Amazon Pay wallet to pay with its balance", "Link Amazon Pay", "Cancel"), AppRun.texts(link.findViewById<View>(R.id.fr_tv_message).parent as View))
        link.findViewById<View>(R.id.btn_link_account).performClick()
        AppRun.settle()
        val auth = shadowOf(home).nextStartedActivityForResult
        assertEquals("/amazonpay/authorize", auth.intent.data!!.path)
        // receiveResult delivers the extras to the activity as if the authorization activity had
        // returned RESULT_OK.
        shadowOf(home).receiveResult(auth.intent, Activity.RESULT_OK, Intent().putExtra("status", "GRANTED")
            .putExtra("authCode", "auth-1").putExtra("redirectUri", "amzn://amazonpay.amazon.in/com.tv.v18.violc").putExtra("clientId", "client"))
        AppRun.settle()
        // Linked, with an empty wallet: adding money starts the charge, which the stand-in leaves unpaid.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.findViewById<TextView>(R.id.fr_tv_message).text.startsWith("Low balance. You need"))
        sheet.findViewById<View>(R.id.btn_add_amount).performClick()
        AppRun.settle()
        assertEquals("/amazonpay/pay", shadowOf(home).nextStartedActivityForResult.intent.data!!.path)
        // The charge opens the pay page, and the order started by the wallet is already recorded
        // as failed.
        assertEquals(before + "failed", statuses(token))
        assertEquals("expired", entitlement(token))
    }

    @Test fun netBankingGoesToPayUsPageAndEndsUnpaidOnTheFailureScreen() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val token = vm.sessionutils.getAccessToken()
        val before = statuses(token)
        tap(modes(home), "Net Banking")
        val payu = top(home) as SVPayUPaymentFragment
        // The gateway's WebView must be visible, and the order recorded as pending, before the
        // page's failure call.
        assertEquals(View.VISIBLE, payu.fragmentBinding.webview.visibility)
        assertEquals(before + "pending", statuses(token))
        payuPage(payu, lastOrder(token))
        assertTrue(failure(home).containsAll(listOf("Payment not completed", "Monthly plan · 99")))
        assertEquals(before + "failed", statuses(token))
        assertEquals("expired", entitlement(token))
    }

    @Test fun aGuestsKidsUpSellLinkOpensTheListedPlans() {
        val home = AppRun.home().get()
        // No sign-in here. The view model is taken straight from the activity's store.
        val f = open(home, ViewModelProvider(home).get(SVViewModel::class.java), FragmentRegistry.KIDS_UP_SELL) as KidsUpSellFragment
        f.dataBinder.ctaButton.performClick(); AppRun.settle()
        // AppRun.home is given the intent the button started, so a new home activity opens the
        // link.
        val linked = AppRun.home(shadowOf(home).nextStartedActivity).get()
        assertTrue(AppRun.texts((top(linked) as SVSubscriptionMetaDataFragment).view!!).containsAll(listOf("Monthly", "₹99 per month", "Yearly")))
    }

    @Test fun tryAgainAfterAFailedPayUCardPaymentShowsThePlansPaymentOptions() {
        val home = AppRun.home().get()
        val token = signIn(home).sessionutils.getAccessToken()
        pay(cardScreen(home), "4111111111111111")
        payuPage(top(home) as SVPayUPaymentFragment, lastOrder(token))
        (top(home) as TransactionFailureFragment).view!!.findViewById<View>(R.id.btn_try_again).performClick()
        AppRun.settle()
        // The options shown after try again must be for the same monthly plan.
        assertTrue("₹99/month" in AppRun.texts((top(home) as PaymentOptionsFragment).view!!))
    }

    @Test fun backOnThePlansOpenedFromTheGatewayReturnsToTheHomeFeed() {
        val home = AppRun.home().get()
        signIn(home)
        plans(home)
        home.onBackPressed(); AppRun.settle()
        assertTrue(top(home) is SVMyVootFragment)
        // Back must not finish the activity.
        assertTrue(!home.isFinishing)
    }

    @Test fun kidsUpSellOpenedASecondTimeShowsItsPage() {
        val home = AppRun.home().get()
        // The same screen is opened and closed twice, and the message names which opening failed.
        repeat(2) {
            home.rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
                FragmentRegistry.createFragment(FragmentRegistry.KIDS_UP_SELL), FragmentRegistry.getFragmentClassName(FragmentRegistry.KIDS_UP_SELL), R.id.fragment_container, null)))
            AppRun.settle()
            val f = top(home) as KidsUpSellFragment
            assertTrue("opening ${it + 1}: " + AppRun.texts(f.view!!), AppRun.texts(f.view!!).containsAll(listOf("Safe for kids", "Shows made for children")))
            // The toolbar's back arrow closes it.
            val toolbar = f.dataBinder.toolbar
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
            AppRun.settle()
            assertTrue(top(home) !is KidsUpSellFragment)
        }
    }

    @Test fun billingHistoryShowsTheGatewayThePaymentWentTo() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        tap(modes(home), "Net Banking")
        open(home, vm, FragmentRegistry.SUBSCRIPTION_SETTINGS).view!!.findViewById<View>(R.id.tv_billing_history).performClick()
        AppRun.settle()
        val texts = AppRun.texts((top(home) as TransactionHistoryFragment).view!!.findViewById<RecyclerView>(R.id.transaction_list))
        // The net-banking order, left unpaid, must appear in the history with its mode and
        // gateway.
        assertTrue(texts.toString(), "Payment mode: Net Banking | PayU" in texts)
    }
}
