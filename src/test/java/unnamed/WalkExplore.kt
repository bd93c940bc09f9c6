package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.R
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class WalkExplore {
    private val server = AppRun.server()
    @After fun stop() = server.stop()
    private val out = File("target/walk").also { it.mkdirs() }

    private fun name(v: View) = if (v.id != View.NO_ID) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "#" + v.id } else ""

    fun dump(home: android.app.Activity, tag: String) {
        val root = home.window.decorView
        val d = root.resources.displayMetrics.density
        val sb = StringBuilder()
        val screen = Rect(0, 0, root.width, root.height)
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            val loc = IntArray(2); v.getLocationOnScreen(loc)
            val r = Rect(loc[0], loc[1], loc[0] + v.width, loc[1] + v.height)
            val txt = (v as? TextView)?.text?.toString()?.take(40)?.replace("\n", " ") ?: ""
            val flags = buildString {
                if (v.isClickable) append(" CLICK")
                if (v.width == 0 || v.height == 0) append(" ZERO")
                else if (!Rect.intersects(r, screen)) append(" OFF")
                else if (!screen.contains(r)) append(" PART")
            }
            sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(' ').append(name(v))
                .append(" [${(r.left / d).toInt()},${(r.top / d).toInt()} ${(v.width / d).toInt()}x${(v.height / d).toInt()}]")
                .append(if (txt.isNotEmpty()) " \"$txt\"" else "").append(flags).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(root, 0)
        File(out, "$tag.txt").writeText(sb.toString())
        if (root.width > 0 && root.height > 0)
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
                .compress(Bitmap.CompressFormat.PNG, 100, File(out, "$tag.png").outputStream())
        // dialogs
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.forEachIndexed { i, dlg ->
            val w = dlg.window!!.decorView
            val sb2 = StringBuilder(); val keep = sb.length
            fun walk2(v: View, depth: Int) {
                if (v.visibility != View.VISIBLE) return
                val txt = (v as? TextView)?.text?.toString()?.take(40) ?: ""
                sb2.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(' ').append(name(v)).append(" [${(v.left / d).toInt()},${(v.top / d).toInt()} ${(v.width / d).toInt()}x${(v.height / d).toInt()}]").append(if (txt.isNotEmpty()) " \"$txt\"" else "").append(if (v.width == 0 || v.height == 0) " ZERO" else "").append('\n')
                if (v is ViewGroup) for (j in 0 until v.childCount) walk2(v.getChildAt(j), depth + 1)
            }
            walk2(w, 0)
            File(out, "$tag-dialog$i.txt").writeText(sb2.toString())
            if (w.width > 0) Bitmap.createBitmap(w.width, w.height, Bitmap.Config.ARGB_8888).also { w.draw(Canvas(it)) }
                .compress(Bitmap.CompressFormat.PNG, 100, File(out, "$tag-dialog$i.png").outputStream())
        }
    }

    fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    fun touch(a: android.app.Activity, v: View) {
        val loc = IntArray(2); v.getLocationOnScreen(loc)
        val x = loc[0] + v.width / 2f; val y = loc[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppRun.settle()
    }

    fun step(name: String, f: () -> Unit) = try { f() } catch (e: Throwable) { File(out, "$name-FAILED.txt").writeText(e.stackTraceToString()) }
    fun top(home: SVHomeActivity) = home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    @Test fun explore() {
        val home = AppRun.home().get()
        dump(home, "01-home")
        home.window.decorView.findViewWithTag<View>("navbarCoachmark")?.performClick(); AppRun.settle()
        val nav = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
        step("03") { for ((i, id) in listOf(R.id.nav_browse, R.id.nav_search, R.id.nav_downloads).withIndex()) { touch(home, nav.findViewById(id)); dump(home, "03-tab$i") } }
        step("03s") { touch(home, nav.findViewById(R.id.nav_search)); (top(home).requireView().findViewById<android.widget.EditText>(R.id.fr_search_edit)).setText("Mountain"); AppRun.settle(); dump(home, "03-search-typed") }
        touch(home, nav.findViewById(R.id.nav_home))
        step("05") { touch(home, find(home.window.decorView, "River Run")!!); dump(home, "05-details-river"); home.onBackPressed(); AppRun.settle() }
        step("05b") { touch(home, find(home.window.decorView, "Night Watch")!!); dump(home, "05-details-night"); home.onBackPressed(); AppRun.settle() }
        step("08") { touch(home, find(home.window.decorView, "View all")!!); dump(home, "08-viewall"); home.onBackPressed(); AppRun.settle() }
        step("06") { touch(home, home.dataBinder.profileNameView); dump(home, "06-profile") }
        step("07") { home.rxBus.publish(com.tv.v18.violc.common.rxbus.events.RXShowLoginEvent(null)); AppRun.settle(); dump(home, "07-onboarding") }
        step("09") { (top(home) as com.tv.v18.violc.onboarding.fragment.SVOnBoardingFragment).let { touch(home, (it.dataBinder as OnboardingBinding).traditionalLoginButton) }; dump(home, "09-email") }
        step("10") { (top(home) as SignUpCumLoginFragment).dataBinder.run { emailInput.setText("lapsed@example.com"); touch(home, continueButton) }; dump(home, "10-password") }
        step("11") { (top(home) as SignUpCumLoginPasswordFragment).dataBinder.run { password.setText("lapsed123"); touch(home, submitButton) }; dump(home, "11-after-signin") }
        step("12") { while (home.supportFragmentManager.backStackEntryCount > 0) { home.onBackPressed(); AppRun.settle() }; dump(home, "12-home-signedin"); touch(home, home.dataBinder.profileNameView); dump(home, "12-accounts") }
    }

    @Test @Config(qualifiers = "w320dp-h470dp") fun detailsSmall() {
        val home = AppRun.home().get()
        (find(home.window.decorView, "Mountain Tales")!!.parent as ViewGroup).getChildAt(0).performClick(); AppRun.settle()
        dump(home, "20-small-details")
    }
}
