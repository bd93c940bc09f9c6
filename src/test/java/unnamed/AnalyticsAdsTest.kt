/*
 * Robolectric tests that analytics events and ad requests leave the app as the trackers expect.
 * Events are read back from Mixpanel's own SQLite queue, super properties and the CleverTap
 * profile are read through their APIs, and the clickstream is fetched from StubServer. Helpers log
 * in through LoginViewModel, scroll the landing list to its end, and open an episode in the
 * player. The ad and interstitial tests build on the last two helpers.
 */
package unnamed

import android.content.Context
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.tv.v18.violc.R
import org.json.JSONArray
import android.view.View
import android.view.ViewGroup
import android.database.sqlite.SQLiteDatabase
import com.clevertap.android.sdk.CleverTapAPI
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.view.activity.SVHomeActivity
import unnamed.AnalyticsConstants.Companion as C
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsAdsTest {
    private val server = AppRun.server()
    private val app: Context = RuntimeEnvironment.getApplication()

    @After fun stop() = server.stop()

    /** The events Mixpanel has queued for sending (its own database), once its worker thread has written them. */
    private fun queued(name: String): List<JSONObject> {
        AppRun.settle(10)
        // The queue is opened read-only, so reading it cannot alter what the library will send.
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("mixpanel").path, null, SQLiteDatabase.OPEN_READONLY)
        // generateSequence ends at its first null, which happens when the cursor runs out of rows;
        // use closes the cursor even if parsing a row throws.
        val rows = db.rawQuery("SELECT data FROM events", null).use { c -> generateSequence { if (c.moveToNext()) JSONObject(c.getString(0)) else null }.toList() }
        db.close()
        // Each row's data is a JSON event; only those whose "event" matches are kept, and their
        // "properties" objects are returned in queue order.
        return rows.filter { it.getString("event") == name }.map { it.getJSONObject("properties") }
    }

    private fun find(v: View, text: String): View? = AppRun.find(v, text)

    /** The landing page scrolled to its end until no tray is left unseen (the server's ad trays come last). */
    private fun scrolledLanding(home: SVHomeActivity): SVMyVootFragment {
        val landing = home.supportFragmentManager.fragments.first { it is SVMyVootFragment } as SVMyVootFragment
        // Each scroll to the current last item can bind more trays and grow itemCount, so
        // scrolling is repeated rather than done once.
        repeat(8) {
            landing.getDataBinder().fragRvList.scrollToPosition(landing.adapter!!.itemCount - 1)
            AppRun.settle(5)
        }
        return landing
    }

    /** Taps a show's card on the landing page, then its first episode, which opens the player. */
    private fun playFirstEpisode(home: SVHomeActivity) {
        (find(home.window.decorView, "Mountain Tales")!!.parent as ViewGroup).getChildAt(0).performClick()
        AppRun.settle()
        (find(AppRun.screen(home).requireView(), "The Climb")!!.parent as View).performClick()
        AppRun.settle()
    }

    @Test fun landingSessionReachesMixpanel() {
        AppRun.home()
        val mixpanel = MixpanelAPI.getInstance(app, AnalyticsConstants.analyticsKey)
        // A single start of home must count as the first session.
        assertEquals(1, mixpanel.superProperties.getInt("Total user sessions"))
    }

    /** A login through the login screen's view model with an account made on the stand-in. */
    private fun login(password: String): String {
        val email = "an${System.nanoTime()}@example.com"
        val body = """{"email":"$email","password":"secret12","firstName":"Ann"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "identity/sign-up").post(body).build()).execute().close()
        // The password given may differ from the account's secret12, which is how the failed login
        // is produced.
        LoginViewModel().apply { emailLiveData.value = email; passwordLiveData.value = password }.initLogin()
        AppRun.settle()
        return email
    }

    @Test fun loginEventsReachTheirTrackers() {
        AppRun.home()
        login("wrong-one")
        // The wrong password queues exactly one login-error event.
        assertEquals(1, queued(C.loginError).size)
        login("secret12")
        // last() takes the newest click, which belongs to the successful attempt even if the
        // failed one queued a click too.
        assertEquals("Traditional", queued(C.loginButtonClick).last().getString(C.loginButtonType))
        // single(): the failed attempt must not have queued an authenticated event.
        assertEquals("Traditional", queued(C.userAuthenticated).single().getString(C.authenticationSource))
        assertEquals("Traditional", MixpanelAPI.getInstance(app, AnalyticsConstants.analyticsKey).superProperties.getString(C.lastLoginMethod))
        AppRun.settle()
        // The first name expected in the profile is the firstName sent in the sign-up body.
        assertEquals("Ann", CleverTapAPI.getDefaultInstance(app)!!.getProperty("First Name"))
    }

    @Test fun landingAdTraysAskForTheirAdsAndNoFillLeavesNone() {
        val landing = scrolledLanding(AppRun.home().get())
        // When the ad requests get no fill, no AdLayout tray is left in the list and Continue
        // Watching becomes the last tray.
        assertTrue(landing.adapter!!.currentList.none { it.layout == "AdLayout" })
        assertEquals("Continue Watching", landing.adapter!!.currentList.last().title)
        // Exactly one banner event is expected, recording a failed request.
        val banner = queued(C.bannerAd).single()
        assertEquals("fail", banner.getString(C.adAction))
        assertEquals("Banner", banner.getString(C.bannerAdTitle))
        assertEquals(3, queued(C.performanceAdAction).count { it.getString(C.adAction) == "Error" }) // large, mini and the native rail
        assertEquals(1, queued("Masthead Error").size)
    }

    @Test fun subscribersGetNoMasthead() {
        VootApplication.getUserPreferences().subscriber.update(true) // paid, by the test only
        val landing = scrolledLanding(AppRun.home().get())
        // Unlike the previous test, the Masthead tray stays in the list as the only AdLayout, and
        // no Masthead Error is queued for a subscriber.
        assertEquals(listOf("Masthead"), landing.adapter!!.currentList.filter { it.layout == "AdLayout" }.map { it.title })
        assertTrue(queued("Masthead Error").isEmpty())
    }

    /** The interstitial and ads configs as the splash stores them from the remote config (unreachable here). */
    @Test fun aPlaybackAsksForTheInterstitialUnlessTheAdsConfigKeepsItFromASubscriber() {
        val home = AppRun.home().get()
        val prefs = VootApplication.getUserPreferences()
        prefs.interstitialAdsEnabled.update(true)
        // noAdFeatureConfig is itself a JSON string nested in the outer JSON, hence the escaped
        // quotes; it sets enableIMAAdsSvod to false.
        prefs.instreamAdsConfig.update("""{"enableInstreamAllAdTypes":true,"noAdFeatureConfig":"{\"enableIMAAdsSvod\":false}"}""")
        playFirstEpisode(home)
        // The first playback, as a non-subscriber, queues exactly one interstitial Request.
        assertEquals("Request", queued(C.blsAdAction).single().getString(C.adAction))
        assertFalse(VootApplication.isAdAvailableForPurge())
        home.onBackPressed(); AppRun.settle()
        prefs.subscriber.update(true) // paid, by the test only
        (find(AppRun.screen(home).requireView(), "The Climb")!!.parent as View).performClick()
        AppRun.settle()
        assertTrue(AppRun.screen(home) is PlayerFragment)
        // The count stays at 1: the subscriber's playback still reaches the player but adds no
        // second request.
        assertEquals(1, queued(C.blsAdAction).size)
    }

    /** The stand-in's platform config turns the clickstream on: the event a picked browse tab raises is posted to its endpoint too. */
    @Test fun browseTabReachesTheClickstream() {
        val home = AppRun.home().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_browse
        AppRun.settle()
        home.supportFragmentManager.fragments.last { it is BrowseFragment }.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        AppRun.settle()
        // The server returns the clickstream posts it received as a JSON array on a GET to the
        // same path.
        val sent = JSONArray(OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "clickstream").build()).execute().body!!.string())
        // last() picks the newest menu-selected event, which comes from the tab just picked; tab
        // index 1 is expected to be Movies.
        val picked = (0 until sent.length()).map { sent.getJSONObject(it) }.last { it.getString("event") == C.menuSelected }.getJSONObject("properties")
        assertEquals("Movies", picked.getString(C.menuName))
        // The clickstream event must carry Mixpanel's distinct id, so both trackers name the same
        // user.
        assertEquals(MixpanelAPI.getInstance(app, AnalyticsConstants.analyticsKey).distinctId, picked.getString("distinct_id"))
    }
}
