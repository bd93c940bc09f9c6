package unnamed

import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.common.rxbus.events.RXShowLoginEvent
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val server = AppRun.server().also {
        // A device always has its id (the kids-safe-mode model carries it); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After fun stop() = server.stop()

    /** The item as the stand-in serves it to the trays. */
    private fun asset(id: String): SVAssetItem = Gson().fromJson(
        Gson().fromJson(URL(server.baseUrl() + "streaming-mobile/asset/$id").readText(), JsonObject::class.java)
            .getAsJsonArray("asset")[0].asJsonObject.apply { remove("badgeType") }, SVAssetItem::class.java)

    /** Taps the item's card the way the rails publish it, and returns the player screen. */
    private fun play(home: SVHomeActivity, id: String): PlayerFragment {
        home.rxBus.publish(RXEventOnContentCardClicked(asset(id), 0))
        AppRun.settle()
        return home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().single()
    }

    @Test fun freeMovieCardPlaysTheGrantedStream() {
        val home = AppRun.home().get()
        val player = play(home, "m1")
        assertTrue(player.opPlayer.isPlaying)
        assertEquals(server.baseUrl() + "stream/m1.mpd", player.viewModel.getPlayBackDataLiveData().value!!.dashUrl)
        assertTrue("River Run" in AppRun.texts(player.requireView()))
    }

    @Test fun premiumItemIsRefusedToAGuestWithTheUpSell() {
        val home = AppRun.home().get()
        val player = play(home, "m2")
        assertFalse(player.opPlayer.isPlaying)
        assertTrue("This content needs an active subscription" in AppRun.texts(player.requireView()))
        val login = mutableListOf<Any>()
        home.rxBus.toObservable().filter { it is RXShowLoginEvent }.subscribe { login.add(it) }
        player.skin.mBinding.tvUpSellSubsBtn.performClick()
        assertEquals(1, login.size)
    }
}
