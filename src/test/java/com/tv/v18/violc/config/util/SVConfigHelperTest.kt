/*
 * Checks that SVConfigHelper answers from the platform config stored by
 * ContentManager2.setPlatformConfig. It also checks that a data-binding layout inflated through
 * the app's mapper binds its variables by id. In the first test the config is written before the
 * helper is created, and the helper then resolves base URLs, identity and auth URLs, and
 * media-type groups from it.
 */
package com.tv.v18.violc.config.util

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.tv.v18.violc.R
import com.tv.v18.violc.config.model.SVKSMRestrictions
import com.tv.v18.violc.config.model.SVPlatformModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ContentManager2
import unnamed.KsmRestrictionsBinding
import com.tv.v18.violc.config.model.MediaTypeGroups

@RunWith(RobolectricTestRunner::class)
class SVConfigHelperTest {

    @Test fun platformConfigGivesTheUrlsOfEachViewType() {
        val config = """{"baseUrl":"http://h/","identityUrl":"http://h/identity/","baseUrls":{"favourite":"http://h/fav/"},
            "appConfig":{"paths":{"auth":"http://h/auth/"}},"configuration":{"mediaTypes":{"live":["LIVECHANNEL"],"vod":["MOVIE"]}}}"""
        ContentManager2().setPlatformConfig(Gson().fromJson(config, SVPlatformModel::class.java))
        val helper = SVConfigHelper()
        assertEquals("http://h/fav/", helper.getBaseURL("favourite"))
        assertEquals("http://h/", helper.getBaseURL("watchnow"))
        assertEquals("http://h/identity/", helper.identityUrl)
        assertEquals("http://h/auth/", helper.appConfig.paths.auth)
        // LIVECHANNEL is listed under live and gives LIVE; SEASON is in no list and is expected to
        // fall back to OTHER.
        assertEquals(MediaTypeGroups.LIVE, helper.getMediaTypeGroup("LIVECHANNEL"))
        assertEquals(MediaTypeGroups.OTHER, helper.getMediaTypeGroup("SEASON"))
    }

    @Test fun aBindingIsInflatedThroughTheAppsMapperAndBound() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<KsmRestrictionsBinding>(inflater, R.layout.item_ksm_viewing_restriction, null, false)
        binding.setVariable(27, "Teens")
        binding.setVariable(15, SVKSMRestrictions(13, "13+ only", false))
        // executePendingBindings applies the set variables to the views immediately, so the texts
        // can be asserted without waiting for a frame.
        binding.executePendingBindings()
        assertEquals("Teens", binding.titleText.text.toString())
        assertEquals("13+ only", binding.restrictionText.text.toString())
        // Data binding's setVariable returns false for an id the binding does not use.
        assertFalse(binding.setVariable(99, "unknown"))
    }
}
