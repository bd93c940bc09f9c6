/*
 * Checks under Robolectric that the application's component graph exists and that an access token
 * written through the user preferences reads back unchanged, while the raw "App_Prefs" store holds
 * neither that key name nor that value in plain text.
 */
package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.tv.v18.violc.VootApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {

    @Test
    fun appStartsItsGraphAndStoresTokensEncrypted() {
        assertNotNull(VootApplication.appComponent())
        val prefs = VootApplication.getUserPreferences()
        prefs.prefAccessToken.update("token-123")
        assertEquals("token-123", prefs.accessToken.peekValue())
        val stored = RuntimeEnvironment.getApplication()
            .getSharedPreferences("App_Prefs", Context.MODE_PRIVATE).all
        // Scans every stored key and every stringified value, so any plain entry fails the test.
        assertFalse(stored.keys.any { it.contains("access_token") })
        assertFalse(stored.values.any { it.toString().contains("token-123") })
    }
}
