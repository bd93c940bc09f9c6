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
    private val server = AppRun.server()

    @After fun stop() = server.stop()

    // The debounce clock of the app's click listeners is static, while Robolectric restarts SystemClock for every test.
    @Before fun resetDebounce() { DebouncedClickListener.mLastClickTime = 0 }

    private fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("accessToken", it) }
        body?.let { c.doOutput = true; c.outputStream.write(it.toByteArray()) }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** Signs in as the stand-in's lapsed user: keeps the user id and access token. */
    private fun signIn(home: SVHomeActivity): SVViewModel {
        val vm = ViewModelProvider(home).get(SVViewModel::class.java)
        val data = JsonParser.parseString(call("POST", "login", """{"email":"lapsed@example.com","password":"lapsed123"}""")).asJsonObject["data"].asJsonObject
        vm.appProperties.uid.update(data["uId"].asString)
        vm.appProperties.accessToken.update(data["authToken"].asJsonObject["accessToken"].asString)
        return vm
    }

    private fun open(home: SVHomeActivity, vm: SVViewModel, id: Int, args: Bundle? = null): Fragment {
        vm.rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.REPLACE,
            FragmentRegistry.createFragment(id), FragmentRegistry.getFragmentClassName(id), R.id.fragment_container, args)))
        AppRun.settle()
        return home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
    }

    /** The plan as the stand-in's billing server lists it. */
    private fun plan(vm: SVViewModel, id: String): SubscriptionPlan {
        val plans = JsonParser.parseString(call("GET", "v1/voot/subscriptionsByBucket", token = vm.sessionutils.getAccessToken()))
            .asJsonObject["data"].asJsonObject["subscriptionPlans"].asJsonArray
        return Gson().fromJson(plans.first { it.asJsonObject["subscriptionId"].asString == id }, SubscriptionPlan::class.java)
    }

    /** The statuses of the user's transactions on the billing stand-in, oldest first. */
    private fun statuses(token: String) = JsonParser.parseString(call("GET", "v1/voot/transaction/list", token = token))
        .asJsonObject["results"].asJsonObject["transactions"].asJsonArray.map { it.asJsonObject["status"].asString }.reversed()

    private fun entitlement(token: String) = JsonParser.parseString(call("GET", "v1/voot/user/entitlement/status", token = token)).asJsonObject["status"].asString

    private fun top(home: SVHomeActivity) = home.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Taps the payment mode row titled [name], as a user does. */
    private fun tap(modes: SubscriptionPaymentViewHolder, name: String) {
        val list = modes.binding.paymentlist
        val row = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.first { name in AppRun.texts(it) }
        row.findViewById<View>(R.id.listitem_button).performClick()
        AppRun.settle()
    }

    /** The row of the monthly plan's payment options screen that lists its payment modes. */
    private fun modes(home: SVHomeActivity, vm: SVViewModel): SubscriptionPaymentViewHolder {
        val f = open(home, vm, FragmentRegistry.PAYMENT_OPTIONS, bundleOf("key_plan_id" to "p-monthly"))
        val rv = f.view!!.findViewById<RecyclerView>(R.id.frag_rv_list)
        return (0 until rv.adapter!!.itemCount).firstNotNullOf { rv.findViewHolderForAdapterPosition(it) as? SubscriptionPaymentViewHolder }
    }

    @Test fun planWithItsPaymentOptionsFromTheServer() {
        val home = AppRun.home().get()
        val holder = modes(home, signIn(home))
        assertTrue("₹99/month" in AppRun.texts(top(home)!!.view!!))
        assertEquals(setOf("Google Play", "Credit / Debit Card", "UPI", "Amazon Pay", "Net Banking"), holder.binding.viewModel!!.paymentModesLiveData.value!!.map { it.name }.toSet())
    }

    @Test fun unknownPlanOpensTheSubscriptionScreenInstead() {
        val home = AppRun.home().get()
        val f = open(home, signIn(home), FragmentRegistry.PAYMENT_OPTIONS, bundleOf("key_plan_id" to "p-none"))
        assertEquals(FragmentRegistry.getFragmentClassName(FragmentRegistry.SUBSCRIPTION_META), f.javaClass.name)
    }

    @Test fun validPromoCodeAppliesItsDiscount() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val f = open(home, vm, FragmentRegistry.APPLY_PROMO, bundleOf("KEY_SUB_PLAN" to plan(vm, "p-monthly"))) as SVApplyPromoCodeFragment
        f.dataBinder.etEnterPromoCode.setText("SAVE50")
        f.dataBinder.ctaApply.performClick()
        AppRun.settle()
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
        assertEquals("", vm.appProperties.promoCodeProperty().peekValue())
    }

    @Test fun transactionHistoryListsTheServersTransactions() {
        val home = AppRun.home().get()
        val f = open(home, signIn(home), FragmentRegistry.TRANSACTION_HISTORY)
        val list = f.view!!.findViewById<RecyclerView>(R.id.transaction_list)
        val texts = AppRun.texts(list)
        assertTrue("Plan: Monthly" in texts)
        assertTrue(texts.any { it.startsWith("Billing ID: ORD") })
    }

    @Test fun kidsUpSellShowsItsPages() {
        val home = AppRun.home().get()
        val f = open(home, signIn(home), FragmentRegistry.KIDS_UP_SELL)
        assertEquals(listOf("Safe for kids", "Shows made for children", "Subscribe to unlock all"), AppRun.texts(f.view!!).take(3))
    }

    @Test fun playBillingWithoutThePlayStoreFailsAndLeavesTheUserUnsubscribed() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val before = statuses(vm.sessionutils.getAccessToken())
        tap(modes(home, vm), "Google Play")
        val token = vm.sessionutils.getAccessToken()
        assertTrue(top(home) is TransactionFailureFragment)
        assertEquals(before + "pending", statuses(token))
        assertEquals("expired", entitlement(token))
    }

    private fun cardScreen(home: SVHomeActivity, vm: SVViewModel): FragmentPaymentCardBinding {
        val f = open(home, vm, FragmentRegistry.PAYMENT_CARD, bundleOf("is_credit_card" to true, "subscription_plan" to plan(vm, "p-monthly"),
            "payment_code" to "CC", "payment_gateway_type" to "payu", "payment_subscription_type" to "card"))
        return DataBindingUtil.getBinding(f.view!!)!!
    }

    private fun pay(card: FragmentPaymentCardBinding, number: String) {
        card.editTextCardNumber.setText(number)
        card.editTextCardName.setText("Test Customer")
        card.editTextExpiryDate.setText("12/30")
        card.editTextCvv.setText("123")
        card.submitButton.performClick()
        AppRun.settle()
    }

    @Test fun cardPaymentCreatesTheOrderAndOpensPayUWhileTheUserStaysUnsubscribed() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val before = statuses(vm.sessionutils.getAccessToken())
        pay(cardScreen(home, vm), "4111 1111 1111 1111")
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragment_container) is SVPayUPaymentFragment)
        val token = vm.sessionutils.getAccessToken()
        assertEquals(before + "pending", statuses(token))
        assertEquals("expired", JsonParser.parseString(call("GET", "v1/voot/user/entitlement/status", token = token)).asJsonObject["status"].asString)
    }

    @Test fun invalidCardNumberIsRefusedOnTheCardScreen() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val card = cardScreen(home, vm)
        pay(card, "4111 1111")
        assertEquals(View.VISIBLE, card.errorMessageCardNumber.visibility)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragment_container) is PaymentCardFragment)
    }

    /** The cancel link of the billing history's current plan, confirmed in the dialog it opens. */
    private fun cancelFromHistory(home: SVHomeActivity, vm: SVViewModel) {
        val list = open(home, vm, FragmentRegistry.TRANSACTION_HISTORY).view!!.findViewById<RecyclerView>(R.id.transaction_list)
        val link = (list.findViewHolderForAdapterPosition(0) as TransactionHistoryViewHolder).viewBinding.txtCancelSubscription
        assertEquals("Cancel Subscription", link.text.toString())
        link.performClick()
        AppRun.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle()
    }

    @Test fun cancellingFromBillingHistoryStopsTheRenewalOnTheServer() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val token = vm.sessionutils.getAccessToken()
        // Test set-up only: a full-price offer, which the stand-in never serves, gives the user an active subscription.
        val offers = (StubServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(null) as JsonObject).getAsJsonArray("offers")
        offers.add(JsonParser.parseString("""{"offerCode":"FREEMONTH","percent":100}"""))
        try { call("POST", "v1/voot/promoCompleteOrder", """{"subscriptionId":"p-monthly","offerCode":"FREEMONTH"}""", token) } finally { offers.remove(offers.size() - 1) }
        cancelFromHistory(home, vm)
        assertTrue(home.getString(R.string.sub2_cancel_done) in AppRun.texts((top(home) as SubscriptionCancelSuccess).view!!))
        assertEquals("cancelled", statuses(token).last())
    }

    @Test fun cancellingWithoutAnActiveSubscriptionShowsTheServersRefusal() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        cancelFromHistory(home, vm)
        assertEquals("There is no active subscription to cancel", ShadowToast.getTextOfLatestToast())
        assertTrue(top(home) is TransactionHistoryFragment)
    }

    /** The UPI row's "add UPI id" sheet: enters the VPA and verifies it. */
    private fun upi(home: SVHomeActivity, vm: SVViewModel, vpa: String): android.app.Dialog {
        val list = modes(home, vm).binding.paymentlist
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { list.findViewHolderForAdapterPosition(it) as? SVRazorpayUPIHolder }
        row.itemView.findViewById<View>(R.id.view_add_upi_id).performClick()
        AppRun.settle()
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
        assertTrue(top(home) is TransactionFailureFragment)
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
        assertEquals(before, statuses(vm.sessionutils.getAccessToken()))
    }

    @Test fun amazonPayLinksTheWalletAndItsChargeOpensThePayPageWhileTheUserStaysUnsubscribed() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val token = vm.sessionutils.getAccessToken()
        // The account id as the app's sign-in keeps it: the wallet is linked to the account.
        vm.appProperties.accountId.update(JsonParser.parseString(call("GET", "identity/get-profile", token = token)).asJsonObject["data"].asJsonObject["accountId"].asString)
        val before = statuses(token)
        tap(modes(home, vm), "Amazon Pay")
        // The wallet is not linked yet: the link sheet opens Amazon's authorization page, which grants.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_link_account).performClick()
        AppRun.settle()
        val auth = shadowOf(home).nextStartedActivityForResult
        assertEquals("/amazonpay/authorize", auth.intent.data!!.path)
        shadowOf(home).receiveResult(auth.intent, Activity.RESULT_OK, Intent().putExtra("status", "GRANTED")
            .putExtra("authCode", "auth-1").putExtra("redirectUri", "amzn://amazonpay.amazon.in/com.tv.v18.violc").putExtra("clientId", "client"))
        AppRun.settle()
        // Linked, with an empty wallet: adding money starts the charge, which the stand-in leaves unpaid.
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.findViewById<TextView>(R.id.fr_tv_message).text.startsWith("Low balance. You need"))
        sheet.findViewById<View>(R.id.btn_add_amount).performClick()
        AppRun.settle()
        assertEquals("/amazonpay/pay", shadowOf(home).nextStartedActivityForResult.intent.data!!.path)
        assertEquals(before + "failed", statuses(token))
        assertEquals("expired", entitlement(token))
    }

    @Test fun netBankingCreatesTheOrderAndStartsThePayUPage() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val token = vm.sessionutils.getAccessToken()
        val before = statuses(token)
        tap(modes(home, vm), "Net Banking")
        // PayU's page (where the bank is chosen) does not load under Robolectric: the app has opened the order and posted to PayU.
        val payu = top(home) as SVPayUPaymentFragment
        assertEquals(View.VISIBLE, payu.fragmentBinding.webview.visibility)
        assertEquals(View.VISIBLE, payu.fragmentBinding.progress.visibility)
        assertEquals(before + "pending", statuses(token))
        assertEquals("expired", entitlement(token))
    }
}
