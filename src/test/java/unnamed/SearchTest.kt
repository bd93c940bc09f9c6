/*
 * Checks the search tab of the home activity against a test server. It covers trending titles
 * before any query, matches and the no-result state for typed text, recent searches stored in the
 * local database and cleared, and voice search through the speech recognizer or, when no
 * recognizer is installed, its store page. Each test selects the search item in the bottom
 * navigation, then reads the SearchFragment's adapter or its laid-out grid rows. type() and tap()
 * settle after acting, so results arrive before the assertions.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.R
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import io.reactivex.schedulers.Schedulers

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * JUnit builds a new instance per test, so each test has its own server, stopped after it.
     */
    private val server = AppRun.server()

    @After fun stop() = server.stop()

    private fun openSearch(home: SVHomeActivity): SearchFragment {
        // Selects the bottom item the way a tap would. single() then requires exactly one
        // SearchFragment.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_search
        AppRun.settle()
        return home.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
    }

    private fun type(home: SVHomeActivity, text: String) {
        home.findViewById<EditText>(R.id.fr_search_edit).setText(text)
        AppRun.settle()
    }

    /**
     * Titles come from the adapter's list, not the screen, so rows that are not laid out still
     * count.
     */
    private fun titles(f: SearchFragment) = f.adapter.items2.map { it.title }

    /** The grid's row that shows [text], clicked as a user taps it. */
    private fun tap(f: SearchFragment, text: String) {
        // Only laid-out children of the grid are searched, and first throws if none shows text.
        val grid = f.view!!.findViewById<RecyclerView>(R.id.search_grid)
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { text in AppRun.texts(it) }.performClick()
        AppRun.settle()
    }

    /**
     * Reads recent searches straight from the database, passing an empty-string filter. The Single
     * runs on the io scheduler, and blockingGet waits for its result.
     */
    private fun stored(f: SearchFragment) =
        f.viewModel.database.getRecentSearchItemInfo().getRecentSearches("").subscribeOn(Schedulers.io()).blockingGet().map { it.search }

    @Test fun trendingShownBeforeAQuery() {
        val home = AppRun.home().get()
        val search = openSearch(home)
        assertEquals(listOf("City Lights", "Mountain Tales", "Little Rockets"), titles(search))
        assertTrue("Trending Searches" in AppRun.texts(home.window.decorView))
    }

    /**
     * Detaching and attaching destroys and rebuilds the fragment's view while the fragment itself
     * remains. The rebuilt grid has to show rows again.
     */
    @Test fun theSearchScreenShowsItsGridAgainOnceItsViewIsRebuilt() {
        val home = AppRun.home().get()
        val search = openSearch(home)
        home.supportFragmentManager.beginTransaction().detach(search).commitNow()
        home.supportFragmentManager.beginTransaction().attach(search).commitNow()
        AppRun.settle()
        assertTrue(search.requireView().findViewById<RecyclerView>(R.id.search_grid).childCount > 0)
    }

    @Test fun typedQueryShowsTheMatchingItems() {
        val home = AppRun.home().get()
        val search = openSearch(home)
        type(home, "night")
        assertEquals(listOf("Night Shift", "Night Watch"), titles(search))
    }

    /**
     * A query with no matches shows the no-result text, and the trending titles fill the grid.
     */
    @Test fun queryWithoutMatchesShowsNoResultAndTrending() {
        val home = AppRun.home().get()
        val search = openSearch(home)
        type(home, "zzzz")
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.no_result_tv).visibility)
        assertEquals(listOf("City Lights", "Mountain Tales", "Little Rockets"), titles(search))
    }

    @Test fun recentSearchesStoredShownAndCleared() {
        val home = AppRun.home().get()
        val search = openSearch(home)
        type(home, "night")
        // Tapping a result stores the query that was typed, night, not the item's title.
        tap(search, "Night Watch")
        assertEquals(listOf("night"), stored(search))
        // Back leaves the tapped item's page, and clearing the field then brings back the recent
        // searches.
        home.onBackPressed()
        type(home, "")
        assertEquals(listOf("night"), search.adapter.recentSearches!!.map { it?.search })
        // Tapping the Recent Searches row clears the list both in the database and in the adapter.
        tap(search, "Recent Searches")
        assertEquals(emptyList<String>(), stored(search))
        assertTrue(search.adapter.recentSearches.isNullOrEmpty())
    }

    @Test fun voiceSearchHandsOnItsIntentAndSearchesWhatWasSaid() {
        val home = AppRun.home().get()
        val search = openSearch(home)
        home.findViewById<View>(R.id.fr_iv_search_audio).performClick()
        AppRun.settle()
        // Robolectric records started activities instead of running them. The speech intent is
        // taken from that record and answered with RESULT_OK and a result list holding night.
        val asked = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("night")))
        AppRun.settle()
        assertEquals(listOf("Night Shift", "Night Watch"), titles(search))
    }

    @Test fun voiceSearchWithoutASpeechAppOpensItsStorePage() {
        val home = AppRun.home().get()
        openSearch(home)
        // checkActivities(true) makes a start with no resolving activity throw. Only this store
        // intent is registered as resolvable, so the expected start is the store page.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.googlequicksearchbox"))
        shadowOf(home.packageManager).addResolveInfoForIntent(store,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" } })
        shadowOf(home.application).checkActivities(true)
        home.findViewById<View>(R.id.fr_iv_search_audio).performClick()
        AppRun.settle()
        assertEquals(store.data, shadowOf(home).nextStartedActivity.data)
    }
}
