package com.tv.v18.violc

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.quanoza.voot.network.internal.VCRetrofitHelper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.common.rxbus.FragmentTransactionModel
import com.tv.v18.violc.common.rxbus.events.RXEventFragmentTransaction
import com.tv.v18.violc.view.activity.SVHomeActivity
import com.tv.v18.violc.view.activity.SVSplashScreenActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer
import unnamed.BillingManager2
import unnamed.FragmentRegistry
import unnamed.LoginFragment
import java.time.Duration

/** Test helper: runs the app from its launcher against the server stand-in, as the start command does. */
object AppRun {
    /** Starts the server stand-in and points the app's base URL at it. */
    fun server(): StubServer = StubServer.start(0).also {
        // The network layer keeps its Retrofit clients for the process, bound to the first server's address.
        VCRetrofitHelper.retrofitMap.clear()
        // So does the billing manager (its client is bound to the server it was started for): a new process has a fresh one, which the app starts itself.
        BillingManager2.INSTANCE = BillingManager2()
        System.setProperty("app.server", it.baseUrl())
        System.setProperty("app.server.entitlement", it.baseUrl() + "v1/ps/user/entitlement/status")
        System.setProperty("app.server.payuInfo", it.baseUrl() + "payu/merchant/postservice.php?form=2")
        System.setProperty("app.server.payuPayment", it.baseUrl() + "payu/_payment")
    }

    /** Makes an account on the server stand-in, as a sign-up elsewhere would, from the sign-up [body]. */
    fun signUp(body: String) {
        val c = java.net.URL(System.getProperty("app.server") + "identity/sign-up").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        c.inputStream.close()
    }

    /** Runs the main looper (and the clock) while background calls come back. */
    fun settle(steps: Int = 30) = repeat(steps) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(50)
    }

    /** The launcher (started with [launch], e.g. a link) and its start chain, run for [steps] of the main looper. */
    fun splash(launch: Intent? = null, steps: Int = 30): ActivityController<SVSplashScreenActivity> {
        // A device always has an Android ID and its runtime's HTTP agent; Robolectric's start empty.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 13)")
        return Robolectric.buildActivity(SVSplashScreenActivity::class.java, launch).setup().also { settle(steps) }
    }

    /** The splash screen's start chain, then the home activity it opens. */
    fun home(launch: Intent? = null): ActivityController<SVHomeActivity> {
        val splash = splash(launch)
        val next = shadowOf(splash.get()).nextStartedActivity
            ?: throw AssertionError("the splash screen opened nothing")
        // The splash finished itself; a device destroys it, so it answers no later events.
        if (splash.get().isFinishing) splash.pause().stop().destroy()
        return Robolectric.buildActivity(SVHomeActivity::class.java, next).setup().also { settle() }
    }

    /** Signs in through the app's e-mail login form (typed and tapped), then leaves it as the user would. */
    fun signIn(home: SVHomeActivity, email: String = "lapsed@example.com", password: String = "lapsed123") {
        home.rxBus.publish(RXEventFragmentTransaction(FragmentTransactionModel(SVFragmentTransactionType.ADD_WITH_BACKSTACK,
            FragmentRegistry.getFragment(FragmentRegistry.Login), FragmentRegistry.getFragmentTag(FragmentRegistry.Login), R.id.fragment_container, null)))
        settle()
        val form = home.supportFragmentManager.findFragmentById(R.id.fragment_container) as LoginFragment
        form.dataBinder.run { this.email.setText(email); this.password.setText(password); btnLogin.performClick() }
        settle()
        home.supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        settle()
    }

    /** The screen on top: the last fragment shown, Glide's and Google sign-in's own lifecycle fragments aside. */
    fun screen(home: SVHomeActivity): Fragment = home.supportFragmentManager.fragments.last { !it.javaClass.name.startsWith("com.bumptech") && !it.javaClass.name.startsWith("com.google.android.gms") }

    /**
     * The view under [root] that shows [text], reached as a user reaches it: while none is shown, each vertical list under
     * [root] is scrolled on by half its height (a page taller than the screen lays out only what is on it).
     */
    fun find(root: View, text: String): View? {
        fun shown(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it)) } }
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView && v.canScrollVertically(1)) listOf(v) else listOf()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: listOf())
        repeat(8) {
            shown(root)?.let { return it }
            lists(root).ifEmpty { return null }.forEach { it.scrollBy(0, it.height / 2) }
            settle(2)
        }
        return shown(root)
    }

    /** The texts that a view tree shows. */
    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }
}
