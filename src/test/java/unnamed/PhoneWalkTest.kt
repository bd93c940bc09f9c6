/*
 * Walks a guest through the app on a phone-sized screen using real touch events. Each step finds a
 * view and checks that it is shown, has a size and lies inside the window. It then sends a down
 * and an up at the view's centre through the decor view, so a control that is hidden, has no size
 * or is drawn off screen fails the walk. Native graphics mode makes views measure and lay out with
 * real rendering. The walk crosses the tabs, a details page, view all, search and downloads, then
 * signs in and ends on the app settings screen.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.R
import com.tv.v18.violc.onboarding.fragment.SVOnBoardingFragment
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A walk from the start on a 360 x 740 dp phone, by touches at the places where the screens draw their controls. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest {
    /**
     * Built for each test instance and stopped after it.
     */
    private val server = AppRun.server()

    @After fun stop() = server.stop()

    /**
     * The fragment in the main container; the !! fails the test if none is there.
     */
    private fun screen(home: SVHomeActivity): Fragment = home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    /** A finger on [v]'s centre: it must be shown, have a size and lie on the screen; the touch goes through the window. */
    private fun touch(a: Activity, v: View) {
        val root = a.window.decorView
        // Screen coordinates give the rectangle that the touch aims at and that must fit on the
        // screen.
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        val place = Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
        assertTrue("not shown: $v", v.isShown)
        assertTrue("0 px: $v", v.width > 0 && v.height > 0)
        // The whole rectangle must lie inside the decor view, whose bounds start at 0,0.
        assertTrue("off the screen: $v at $place", Rect(0, 0, root.width, root.height).contains(place))
        val t = SystemClock.uptimeMillis()
        // A down then an up at the same point, 50 ms apart, so the view's click runs, as for a
        // finger tap.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, place.exactCenterX(), place.exactCenterY(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, place.exactCenterX(), place.exactCenterY(), 0))
        AppRun.settle()
    }

    /**
     * A missing text fails with its name rather than as a null.
     */
    private fun touch(a: Activity, text: String) = touch(a, AppRun.find(a.window.decorView, text) ?: throw AssertionError("no view shows \"$text\""))

    @Test fun aGuestTouchesThroughTheTabsADetailsPageViewAllAndSignsInToTheAccountsScreen() {
        val home = AppRun.home().get()
        // Got it closes the first-start coachmark; the tagged view must then be gone.
        touch(home, "Got it")
        assertNull(home.window.decorView.findViewWithTag<View>("navbarCoachmark"))
        touch(home, "River Run")
        assertTrue("River Run" in AppRun.texts(AppRun.screen(home).requireView()))
        home.onBackPressed(); AppRun.settle()
        touch(home, "View all")
        assertTrue(screen(home) is ViewAllFragment)
        home.onBackPressed(); AppRun.settle()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        touch(home, tabs.findViewById(R.id.nav_browse))
        assertTrue(screen(home) is BrowseFragment)
        touch(home, tabs.findViewById(R.id.nav_search))
        assertTrue(screen(home) is SearchFragment)
        // The query is set on the field directly, and settle lets the results show.
        home.findViewById<EditText>(R.id.fr_search_edit).setText("Mountain"); AppRun.settle()
        touch(home, "Mountain Tales")
        assertTrue("Mountain Tales" in AppRun.texts(AppRun.screen(home).requireView()))
        home.onBackPressed(); AppRun.settle()
        touch(home, tabs.findViewById(R.id.nav_downloads))
        assertTrue(screen(home) is DownloadsFragment)
        touch(home, tabs.findViewById(R.id.nav_home))
        assertTrue(screen(home) is SVMyVootFragment)
        touch(home, home.dataBinder.profileNameView)
        touch(home, ((screen(home) as SVOnBoardingFragment).dataBinder as OnboardingBinding).traditionalLoginButton)
        (screen(home) as SignUpCumLoginFragment).dataBinder.run { emailInput.setText("lapsed@example.com"); touch(home, continueButton) }
        (screen(home) as SignUpCumLoginPasswordFragment).dataBinder.run { password.setText("lapsed123"); touch(home, submitButton) }
        // Not now passes the plans offered after sign-in, and the header must then show a profile.
        touch(home, "Not now")
        assertTrue(home.dataBinder.hasProfile)
        touch(home, home.dataBinder.profileNameView)
        touch(home, (screen(home) as AccountsFragment).requireView().findViewById(R.id.frag_tv_app_settings))
        // The profile name opens the accounts screen, whose settings entry leads to app settings.
        assertTrue(screen(home) is AppSettingsFragment)
    }
}
