/*
 * Detects Android at load time by trying to load android.os.Build.
 */
package unnamed

object AndroidBuildCheck {
    val isAndroid: Boolean = runCatching { Class.forName("android.os.Build") }.isSuccess
}
