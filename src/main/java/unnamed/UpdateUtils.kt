// Reads the remote-config "update_users" value into the app update level that SplashViewModel routes on.
package unnamed

import com.tv.v18.violc.VootApplication
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class UpdateUtils {
    @Inject
    lateinit var appProperties: AppProperties

    init {
        VootApplication.appComponent()?.inject(this)
    }

    /** update_users maps app version codes to an update level (2 immediate, 1 optional); other versions get 0. */
    fun parseUpdateUsers(updateUsers: String) {
        val level = try {
            JSONObject(updateUsers).optInt(appProperties.currentVersionCode()?.peekValue().toString(), 0)
        } catch (e: JSONException) {
            0
        }
        appProperties.appUpdateLevel()?.update(level)
    }
}
