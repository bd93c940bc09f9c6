package unnamed

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.kaltura.playkit.PlayerEvent
import com.tv.v18.violc.R
import com.tv.v18.violc.VootApplication
import com.google.gson.JsonObject
import com.tv.v18.violc.AppRun
import com.tv.v18.violc.common.rxbus.events.RXEventOnContentCardClicked
import com.tv.v18.violc.common.rxbus.events.RXEventWatchNowClicked
import com.tv.v18.violc.common.rxbus.events.RXShowLoginEvent
import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.view.activity.SVHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val server = AppRun.server()

    @After fun stop() = server.stop()

    /** The item as the stand-in serves it to the trays. */
    private fun asset(id: String): SVAssetItem = Gson().fromJson(
        Gson().fromJson(URL(server.baseUrl() + "streaming-mobile/asset/$id").readText(), JsonObject::class.java)
            .getAsJsonArray("asset")[0], SVAssetItem::class.java)

    /** A new account on the stand-in, signed in through the app's login form. */
    private fun signIn(home: SVHomeActivity) {
        val email = "play${System.nanoTime()}@example.com"
        val c = URL(server.baseUrl() + "identity/sign-up").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true; c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"email":"$email","password":"secret12"}""".toByteArray()) }
        c.inputStream.close()
        AppRun.signIn(home, email, "secret12")
    }

    /** Opens the player as the app does: a film through Watch now on its page, an episode by its card; returns the player screen. */
    private fun play(home: SVHomeActivity, id: String): PlayerFragment {
        home.rxBus.publish(if (asset(id).mediaType == "MOVIE") RXEventWatchNowClicked(asset(id)) else RXEventOnContentCardClicked(asset(id), 0))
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

    @Test fun skinControlsAndTheSavedPositionResumePlayback() {
        val home = AppRun.home().get()
        val player = play(home, "m1")
        val skin = player.skin.mBinding
        skin.playButton.performClick(); AppRun.settle(2)
        assertFalse(player.opPlayer.isPlaying)
        skin.playButton.performClick(); AppRun.settle(2)
        assertTrue(player.opPlayer.isPlaying)
        val at = player.opPlayer.currentPosition
        skin.forwardButton.performClick()
        assertTrue(player.opPlayer.currentPosition >= at + 10_000)
        skin.rewindButton.performClick()
        assertTrue(player.opPlayer.currentPosition < at + 10_000)
        skin.fullscreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, home.requestedOrientation)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); AppRun.settle()
        home.onBackPressed(); AppRun.settle()
        val again = play(home, "m1")
        assertTrue(again.opPlayer.currentPosition >= 30_000)
    }

    @Test fun settingsSheetChangesTheSpeed() {
        val home = AppRun.home().get()
        val player = play(home, "m1")
        player.skin.mBinding.settingsButton.performClick(); AppRun.settle(2)
        val sheet = player.childFragmentManager.findFragmentByTag("PlaybackOptionDialogFragment") as PlaybackOptionDialogFragment
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.list)
        val adapter = list.adapter as QualityOptionsAdapter
        assertEquals(4, adapter.itemCount) // 0.5x, 1.0x, 1.5x, Auto
        val row = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 2) }
        row.itemView.performClick()
        assertEquals(1.5f, player.opPlayer.playbackRate)
    }

    @Test fun settingsSheetListsTheConfiguredQualitiesAndPickingOneCapsTheVideoHeight() {
        // The remote quality config (unreachable here) as the splash stores it.
        VootApplication.getUserPreferences().playbackQualityConfig.update("""{"playbackQualityConfig":{"newAssetQuality":[{"quality":"Medium","from":361,"to":480},{"quality":"High","from":481,"to":720}]}}""")
        val player = play(AppRun.home().get(), "m1")
        player.skin.mBinding.settingsButton.performClick(); AppRun.settle(2)
        val list = (player.childFragmentManager.findFragmentByTag("PlaybackOptionDialogFragment") as PlaybackOptionDialogFragment).requireView().findViewById<RecyclerView>(R.id.list)
        val adapter = list.adapter as QualityOptionsAdapter
        val rows = (0 until adapter.itemCount).map { i -> adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, i) }.itemView }
        assertEquals(listOf("Auto", "Medium", "High"), rows.drop(3).map { it.contentDescription.toString() }) // after the 3 speeds
        rows.last().performClick()
        assertEquals(MaxVideoSize(Int.MAX_VALUE, 720), (player.opPlayer as PlayerController).player.settings.maxVideoSize)
    }

    @Test fun languageSheetListsTheStreamsAudioAndSubtitlesAndPickingHindiSwitchesTheAudio() {
        val player = play(AppRun.home().get(), "m1")
        val changed = mutableListOf<String>()
        (player.opPlayer as PlayerController).player.addListener(this, PlayerEvent.audioTrackChanged) { changed.add((it as PlayerEvent.AudioTrackChanged).newTrack.language) }
        assertEquals(View.VISIBLE, player.skin.mBinding.captionsButton.visibility)
        player.skin.mBinding.captionsButton.performClick(); AppRun.settle(2)
        val sheet = player.childFragmentManager.findFragmentByTag("PlaybackOptionDualListDialogFragment")!!.requireView()
        val rows = listOf(R.id.first_list, R.id.second_list).map { id -> sheet.findViewById<RecyclerView>(id).let { list ->
            val adapter = list.adapter as QualityOptionsAdapter
            (0 until adapter.itemCount).map { i -> adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, i) }.itemView } } }
        assertEquals(listOf(listOf("English", "Hindi"), listOf("English")), rows.map { l -> l.map { it.contentDescription.toString() } })
        rows[0][1].performClick(); AppRun.settle(2)
        assertEquals(listOf("hi"), changed)
    }

    @Test fun episodeShowsItsUpNext() {
        val home = AppRun.home().get()
        val player = play(home, "e1")
        assertEquals("Mountain Tales S1 E2 - The Summit", player.skin.mBinding.nextTitleText.text.toString())
        assertTrue("Up next" in AppRun.texts(player.requireView()))
    }

    @Test fun episodeShowsItsDetailsTraysBelowThePlayer() {
        val home = AppRun.home().get()
        val player = play(home, "e1")
        val details = player.childFragmentManager.findFragmentById(R.id.frame_video_details_container) as PlayerDetailsFragment
        assertTrue("The Climb" in AppRun.texts(details.requireView())) // its season's episodes
        assertEquals(listOf("Season 1", "More like this"), details.trayItems.map { it.title })
    }

    @Test fun interactivityButtonOpensItsPageWithTheFetchedAuthKey() {
        val home = AppRun.home().get()
        signIn(home)
        val details = play(home, "e1").childFragmentManager.findFragmentById(R.id.frame_video_details_container)!!.requireView()
        details.findViewById<LinearLayout>(R.id.container_ims_button).getChildAt(0).performClick(); AppRun.settle()
        val page = Uri.parse(shadowOf(details.findViewById<WebView>(R.id.wv_ims)).lastLoadedUrl)
        assertEquals("/poll/s1", page.path)
        assertTrue(page.getQueryParameter("token")!!.startsWith("jwt.")) // the auth key from the identity server's getAuthKey
    }

    @Test fun inPlayerAdsAreRequestedForAGuestButNotForASubscriber() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 13)") // as a device's runtime sets it
        val prefs = VootApplication.getUserPreferences()
        // The remote ads config (unreachable here) as the splash stores it: no instream ads for subscribers.
        prefs.instreamAdsConfig.update("""{"enableInstreamAllAdTypes":true,"noAdFeatureConfig":"{\"enableIMAAdsSvod\":false}"}""")
        val home = AppRun.home().get()
        assertNotNull(play(home, "m3").viewModel.pubmaticResponse.value) // the pre-roll bid was asked for
        home.onBackPressed(); AppRun.settle()
        signIn(home); prefs.subscriber.update(true) // paid, by the test only
        val player = play(home, "m3")
        assertNull(player.viewModel.pubmaticResponse.value)
        assertTrue(player.opPlayer.isPlaying)
    }

    @Test fun kidsSafeModeKeepsOlderContentBehindTheAgeGate() {
        VootApplication.getUserPreferences().run { kidSafeStatus.update("enabled"); contentRestriction.update(7); ksmAllowAccess.update(false) }
        val home = AppRun.home().get()
        val player = play(home, "e1")
        assertTrue(player.childFragmentManager.findFragmentByTag(KsmBlockerDialogFragment.getTag()) is KsmBlockerDialogFragment)
        assertEquals(null, player.viewModel.getPlayBackDataLiveData().value)
    }
}
