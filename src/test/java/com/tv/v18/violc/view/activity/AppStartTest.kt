/*
 * Robolectric tests of the start from the splash to the home screen against StubServer. They cover
 * the landing trays, the failure box and its retry while the server is down, an optional-update
 * prompt, the coach card, and a step-by-step watch of a start that succeeds. Each test gets its
 * own server from AppRun.server(), which the @After method stops.
 */
package com.tv.v18.violc.view.activity

import com.tv.v18.violc.AppRun
import org.junit.After
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.tv.v18.violc.VootApplication
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import unnamed.SVMyVootFragment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = AppRun.server()

    @After fun stop() = server.stop()

    @Test fun startReachesHomeWithTheFirstMenuItemsTrays() {
        val home = AppRun.home().get()
        // single() also asserts that exactly one landing fragment is attached.
        val landing = home.supportFragmentManager.fragments.filterIsInstance<SVMyVootFragment>().single()
        assertEquals(listOf("Featured", "Popular Shows", "Movies", "Live Channels", "For Kids"),
            landing.adapter!!.currentList.map { it.title }.take(5))
    }

    @Test fun aStartWithTheServerDownShowsTheFailureAndItsRetryGoesOn() {
        // The port is saved before stopping so that the retry can bring a server back on the same
        // address the app already holds.
        val port = java.net.URI(server.baseUrl()).port
        server.stop()
        val splash = AppRun.splash().get()
        val failure = splash.dataBinder.splashFailed
        assertEquals(View.VISIBLE, failure.visibility)
        assertEquals(listOf("Something went wrong. Please try again later.", "Retry"), AppRun.texts(failure))
        // While the failure box shows, no activity may have been started.
        assertNull(shadowOf(splash).nextStartedActivity)
        // The try/finally stops this second server even when an assertion fails, because the
        // @After method only stops the first one.
        val again = StubServer.start(port)
        try {
            splash.dataBinder.splashRetry.performClick()
            AppRun.settle()
            assertEquals(SVHomeActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
        } finally {
            again.stop()
        }
    }

    @Test fun anOptionalUpdateIsOfferedAtHomeAndNotNowGoesOn() {
        // The level that the splash's UpdateUtils stores from a fetched remote config's update_users (1: optional).
        VootApplication.getUserPreferences().appUpdateLevel.update(1)
        val home = AppRun.home().get()
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        // The button is found by its label inside the dialog's own view tree; single() fails if
        // "Not now" is absent or appears more than once.
        val notNow = ArrayList<View>().also { prompt.window!!.decorView.findViewsWithText(it, "Not now", View.FIND_VIEWS_WITH_TEXT) }.single()
        notNow.performClick()
        AppRun.settle()
        assertFalse(prompt.isShowing)
        assertTrue(home.supportFragmentManager.fragments.any { it is SVMyVootFragment })
    }

    @Test fun theCoachCardShowsUntilItsButtonDismissesIt() {
        val home = AppRun.home().get()
        val card = home.window.decorView.findViewWithTag<View>("navbarCoachmark")
        assertTrue(AppRun.texts(card).contains("Got it"))
        card.performClick()
        assertNull(home.window.decorView.findViewWithTag<View>("navbarCoachmark"))
        // A fresh start of home also shows no card, so the dismissal has to outlast the activity
        // that showed it.
        assertNull(AppRun.home().get().window.decorView.findViewWithTag<View>("navbarCoachmark"))
    }

    @Test fun aStartThatSucceedsNeverShowsTheFailureBox() {
        val splash = AppRun.splash(steps = 0).get()
        val failure = splash.dataBinder.splashFailed
        // Watched a step at a time while the start runs: remote config fails, the platform config and the menu come.
        repeat(30) {
            // The message carries the step index, so a failure names the step at which the box
            // became visible.
            assertEquals("step $it", View.GONE, failure.visibility)
            AppRun.settle(1)
        }
        assertEquals(View.GONE, failure.visibility)
        assertEquals(SVHomeActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }
}
