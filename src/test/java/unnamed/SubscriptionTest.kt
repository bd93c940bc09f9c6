package unnamed

import android.os.Bundle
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

    @Test fun planWithItsPaymentOptionsFromTheServer() {
        val home = AppRun.home().get()
        val f = open(home, signIn(home), FragmentRegistry.PAYMENT_OPTIONS, bundleOf("key_plan_id" to "p-monthly"))
        println("PROBE plans " + AppRun.texts(f.view!!))
        assertTrue(f is PaymentOptionsFragment)
        assertTrue("₹99/month" in AppRun.texts(f.view!!))
    }

    @Test fun unknownPlanOpensTheSubscriptionScreenInstead() {
        val home = AppRun.home().get()
        val f = open(home, signIn(home), FragmentRegistry.PAYMENT_OPTIONS, bundleOf("key_plan_id" to "p-none"))
        println("PROBE noplan " + f + AppRun.texts(f.view!!))
        assertEquals(FragmentRegistry.getFragmentClassName(FragmentRegistry.SUBSCRIPTION_META), f.javaClass.name)
    }

    @Test fun validPromoCodeAppliesItsDiscount() {
        val home = AppRun.home().get()
        val vm = signIn(home)
        val f = open(home, vm, FragmentRegistry.APPLY_PROMO, bundleOf("KEY_SUB_PLAN" to plan(vm, "p-monthly"))) as SVApplyPromoCodeFragment
        f.dataBinder.etEnterPromoCode.setText("SAVE50")
        f.dataBinder.ctaApply.performClick()
        AppRun.settle()
        println("PROBE promo " + AppRun.texts(f.view!!))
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
        println("PROBE promo2 " + AppRun.texts(f.view!!))
        assertEquals("Offer code NOPE is not valid", f.dataBinder.tvCodeValidationError.text.toString())
        assertEquals("", vm.appProperties.promoCodeProperty().peekValue())
    }

    @Test fun transactionHistoryListsTheServersTransactions() {
        val home = AppRun.home().get()
        val f = open(home, signIn(home), FragmentRegistry.TRANSACTION_HISTORY)
        val list = f.view!!.findViewById<RecyclerView>(R.id.transaction_list)
        println("PROBE history " + list.adapter?.itemCount + " " + AppRun.texts(f.view!!))
        assertTrue(list.adapter!!.itemCount >= 2)
    }

    @Test fun kidsUpSellShowsItsPages() {
        val home = AppRun.home().get()
        val f = open(home, signIn(home), FragmentRegistry.KIDS_UP_SELL)
        assertEquals(listOf("Safe for kids", "Shows made for children", "Subscribe to unlock all"), AppRun.texts(f.view!!).take(3))
    }
}
