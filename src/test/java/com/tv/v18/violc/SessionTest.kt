/*
 * Robolectric tests of the signed-in session, run against the local StubServer. Each test either
 * creates an account over HTTP and signs in through the app's login form, or signs in through
 * AppRun directly. It then expires access tokens, revokes refresh tokens or uses the accounts
 * screen's sign-out dialog. Finally it checks the stored access token and
 * SessionUtils().isLoggedIn(). JUnit builds a fresh instance for every test method, so each test
 * gets its own server from AppRun.server(), and the @After method stops it.
 */
package com.tv.v18.violc

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.TextView
import unnamed.AccountsFragment
import unnamed.SVMyVootFragment
import server.StubServer
import unnamed.SessionUtils

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val server = AppRun.server()
    private val prefs = VootApplication.getUserPreferences()

    @After fun stop() = server.stop()

    /** An account made on the stand-in, signed in through the app's login form; the app is then started again. */
    private fun signedIn() {
        // System.nanoTime() keeps every generated email distinct, so sign-up never meets an
        // address registered by an earlier call.
        val email = "viewer${System.nanoTime()}@example.com"
        val body = """{"email":"$email","password":"secret12","firstName":"Vee"}""".toRequestBody("application/json".toMediaType())
        // The account is created directly through the sign-up endpoint; the response is closed at
        // once because only its effect on the server is needed.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "identity/sign-up").post(body).build()).execute().close()
        AppRun.signIn(AppRun.home().get(), email, "secret12")
    }

    @Test fun anExpiredAccessTokenIsRefreshedAtStart() {
        signedIn()
        // The token is kept so that, after the next start, a changed value can prove a refresh
        // took place.
        val expired = prefs.prefAccessToken.peekValue()
        StubServer.expireAccessTokens()
        AppRun.home()
        // Inequality is the only check, so any new token value passes.
        assertNotEquals(expired, prefs.prefAccessToken.peekValue())
        assertTrue(SessionUtils().isLoggedIn())
    }

    @Test fun aRefusedRefreshTokenSignsOut() {
        signedIn()
        // Revoking and expiring together force the start to attempt a refresh and have it refused,
        // instead of reusing a still-valid access token.
        StubServer.revokeRefreshTokens()
        StubServer.expireAccessTokens()
        AppRun.home()
        assertFalse(SessionUtils().isLoggedIn())
        // A cleared token may read back as null or as empty; the elvis maps both to "" so either
        // passes.
        assertEquals("", prefs.prefAccessToken.peekValue() ?: "")
    }

    @Test fun theUserSignsOutFromTheAccountsScreen() {
        val home = AppRun.home().get()
        AppRun.signIn(home)
        assertTrue(SessionUtils().isLoggedIn())
        // The toolbar's profile button opens the signed-in user's accounts screen.
        home.dataBinder.profileNameView.performClick()
        AppRun.settle()
        val accounts = AppRun.screen(home) as AccountsFragment
        accounts.dataBinder.signOutButton.performClick()
        // The first dialog is cancelled and the session must survive it; only the second dialog's
        // sign-out button ends the session.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_cancel).performClick()
        AppRun.settle()
        assertTrue(SessionUtils().isLoggedIn())
        accounts.dataBinder.signOutButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Do you want to sign out?", dialog.findViewById<TextView>(R.id.msg).text.toString())
        dialog.findViewById<View>(R.id.txt_sign_out).performClick()
        AppRun.settle()
        assertFalse(SessionUtils().isLoggedIn())
        assertEquals("", prefs.prefAccessToken.peekValue() ?: "")
        // After sign-out, the home activity's current screen must be the landing fragment again.
        assertTrue(AppRun.screen(home) is SVMyVootFragment)
    }
}
