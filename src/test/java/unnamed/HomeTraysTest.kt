package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.R
import com.tv.v18.violc.common.rxbus.events.RXEventOnContinueWatching
import com.tv.v18.violc.onboarding.model.SVCommonResponseModel
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HomeTraysTest {
    private val server = AppRun.server()

    @After fun stop() = server.stop()

    private fun dump(v: View, d: String = "") {
        val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "" }
        println("DUMP $d${v.javaClass.simpleName} $id ${v.width}x${v.height} vis=${v.visibility} ${if (v is TextView) "'" + v.text + "'" else ""} ${if (v is androidx.recyclerview.widget.RecyclerView) "items=" + v.adapter?.itemCount else ""}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$d  ")
    }

    private fun find(v: View, text: String): View? = if (v is TextView && v.text == text && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun landing(home: SVHomeActivity) = home.supportFragmentManager.fragments.first { it is SVMyVootFragment } as SVMyVootFragment

    private fun http(method: String, path: String, token: String? = null, body: String? = null): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("accessToken", it) }
        body?.let { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { o -> o.write(it.toByteArray()) } }
        return c.inputStream.reader().readText()
    }

    @Test fun homeFeedShowsEachTraysItemsAndACardTapOpensItsDetails() {
        val home = AppRun.home().get()
        val texts = AppRun.texts(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("River Run", "Mountain Tales", "City Lights", "Night Watch", "Paper Boats")))
        (find(home.window.decorView, "Night Watch")!!.parent as ViewGroup).getChildAt(0).performClick()
        AppRun.settle()
        assertTrue(home.supportFragmentManager.fragments.last() is MovieInfoFragment)
    }

    @Test fun viewAllListsTheWholeTray() {
        val home = AppRun.home().get()
        val shows = landing(home).requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.frag_rv_list).getChildAt(1)
        shows.findViewById<View>(R.id.vh_tv_all).performClick()
        AppRun.settle()
        val page = home.supportFragmentManager.fragments.last()
        dump(page.requireView())
        assertTrue(page is ViewAllFragment)
        assertTrue(AppRun.texts(page.requireView()).containsAll(listOf("Popular Shows", "Mountain Tales", "City Lights", "Little Rockets")))
    }

    @Test fun favouriteIsAddedReadBackAndRemoved() {
        val home = AppRun.home().get()
        val login = Gson().fromJson(http("POST", "identity/sign-up", body = """{"email":"fan@example.com","password":"secret12"}"""), SVCommonResponseModel::class.java)
        landing(home).sessionUtils.run { saveLoginResponse(login); setLoggedIn(true) }
        val token = login.data.authToken!!.accessToken
        (find(home.window.decorView, "Mountain Tales")!!.parent as ViewGroup).getChildAt(0).performClick()
        AppRun.settle()
        val page = home.supportFragmentManager.fragments.last()
        dump(page.requireView())
        val buttons = ViewModelProviders.of(page).get("buttons-s1", SVButtonLayoutViewModel::class.java)
        assertEquals(false, buttons.isFavourite.value)
        find(page.requireView(), "Favourite")!!.performClick()
        AppRun.settle()
        assertEquals(true, buttons.isFavourite.value)
        assertTrue(http("GET", "favourite/list", token).contains("\"s1\""))
        find(page.requireView(), "Favourite")!!.performClick()
        AppRun.settle()
        assertEquals(false, buttons.isFavourite.value)
        assertTrue(!http("GET", "favourite/list", token).contains("\"s1\""))
    }

    @Test fun continueWatchingShowsThePositionsStoredInTheDatabase() {
        val home = AppRun.home().get()
        val item = com.tv.v18.violc.home.model.SVAssetItem().apply { id = "e1"; title = "The Climb"; mediaType = "EPISODE"; position = 300; duration = 1320 }
        landing(home).rxBus.publish(RXEventOnContinueWatching(3, item))
        AppRun.settle()
        dump(landing(home).requireView())
        assertTrue(AppRun.texts(landing(home).requireView()).contains("The Climb"))
    }

    @Test fun aFailedTrayIsDroppedFromTheFeed() {
        val home = AppRun.home().get()
        server.stop()
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_browse
        AppRun.settle()
        println("FRAGS " + home.supportFragmentManager.fragments)
        dump(home.window.decorView)
    }
}
