// Build helpers used by SplashViewModel's remote-config setup.
package unnamed

import android.content.pm.ApplicationInfo
import com.tv.v18.violc.VootApplication

object AppUtils {
    fun isDebugBuild(): Boolean = VootApplication.appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Remote config is refetched at once on debug builds, hourly otherwise. */
    fun getRemoteConfigFetchInterval(): Long = if (isDebugBuild()) 0L else 3600L
}
