package unnamed

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.billing.iap.model.subscritpion.SubscriptionPlan
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.subscription.payu.fragment.SVPayUPaymentFragment
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val server = AppRun.server()

    @After fun stop() = server.stop()

    private fun call(method: String, path: String, body: String? = null, token: String? = null): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("accessToken", it) }
        body?.let { c.doOutput = true; c.outputStream.write(it.toByteArray()) }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** Signs in as the stand-in's lapsed user: keeps the user id and access token and starts billing, as the app's login does. */
    private fun signIn(home: SVHomeActivity): SVViewModel {
        val vm = ViewModelProvider(home).get(SVViewModel::class.java)
        val data = JsonParser.parseString(call("POST", "login", """{"email":"lapsed@example.com","password":"lapsed123"}""")).asJsonObject["data"].asJsonObject
        vm.appProperties.uid.update(data["uId"].asString)
        vm.appProperties.accessToken.update(data["authToken"].asJsonObject["accessToken"].asString)
        VootApplication.getInstance()!!.initBillingManager()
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
        .asJsonObject["results"].asJsonObject["transactions"].asJsonArray.map { it.asJsonObject["status"].asString }

    @Test fun planWithItsPaymentOptionsFromTheServer() {
        val home = AppRun.home().get()
        val f = open(home, signIn(home), FragmentRegistry.PAYMENT_OPTIONS, bundleOf("key_plan_id" to "p-monthly"))
        assertTrue("₹99/month" in AppRun.texts(f.view!!))
        val rv = f.view!!.findViewById<RecyclerView>(R.id.frag_rv_list)
        val holder = (0 until rv.adapter!!.itemCount).firstNotNullOf { rv.findViewHolderForAdapterPosition(it) as? SubscriptionPaymentViewHolder }
        assertEquals(setOf("Google Play", "Credit / Debit Card", "UPI", "Amazon Pay"), holder.binding.viewModel!!.paymentModesLiveData.value!!.map { it.name }.toSet())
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
        val f = open(home, vm, FragmentRegistry.PAYMENT_OPTIONS, bundleOf("key_plan_id" to "p-monthly"))
        val rv = f.view!!.findViewById<RecyclerView>(R.id.frag_rv_list)
        val holder = (0 until rv.adapter!!.itemCount).firstNotNullOf { rv.findViewHolderForAdapterPosition(it) as? SubscriptionPaymentViewHolder }
        val play = holder.binding.viewModel!!.paymentModesLiveData.value!!.first { it.code == "GPLAY" }
        // What the Google Play row's click runs after its analytics events
        holder.binding.viewModel!!.selectedPaymentModeLiveData.value = play
        holder.binding.viewModel!!.purchaseSubscription(plan(vm, "p-monthly"), play.code, play.paymentGateway, 0)
        AppRun.settle()
        val token = vm.sessionutils.getAccessToken()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragment_container) is TransactionFailureFragment)
        assertEquals(before + "pending", statuses(token))
        assertEquals("expired", JsonParser.parseString(call("GET", "v1/voot/user/entitlement/status", token = token)).asJsonObject["status"].asString)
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
}
