package unnamed

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionConstants {


    companion object {
        val instance get() = this

        /**
         * Results from these requests come back under these codes; location requests use the
         * literal 1 instead.
         */
        const val cameraRequestCode = 57
        const val storageRequestCode = 58
        private val baseRequestCode = 56

        fun getBaseRequestCode(): Int {
            return baseRequestCode
        }

        private fun hasAccountsPermission(activity: Activity): Boolean {
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED
        }

        fun hasCoarseLocationPermission(activity: Activity): Boolean {
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        fun hasFineLocationPermission(activity: Activity): Boolean {
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * All three must be granted, GET_ACCOUNTS included; the checks stop at the first refusal.
         */
        fun hasLocationPermissions(context: Activity): Boolean {
            return hasCoarseLocationPermission(context) && hasAccountsPermission(context) && hasFineLocationPermission(context)
        }

        fun hasCameraPermission(activity: Activity): Boolean {
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        }

        fun hasStoragePermission(activity: Activity): Boolean {
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        fun hasAudioPermission(activity: Activity): Boolean {
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * @return true if current API Level will check the permissions at runtime
         */
        fun isPermissionCheckSupported(): Boolean {
            // Runtime permission prompts exist only from API 23 (M); earlier versions grant at
            // install time.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        }

        /**
         * No isPermissionCheckSupported check here, so callers must ensure API M or higher
         * themselves.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        fun requestCameraAndAudioPermissions(activity: Activity, requestCode: Int) {
            val permissionsList = ArrayList<String>()

            if (!hasCameraPermission(activity)) {
                permissionsList.add(Manifest.permission.CAMERA)
            }

            if (!hasAudioPermission(activity)) {
                permissionsList.add(Manifest.permission.RECORD_AUDIO)
            }

            // Only missing permissions are requested; when none are missing no dialog appears and
            // no result callback arrives.
            if (permissionsList.size > 0) {
                val permissions = permissionsList.toTypedArray()
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        fun requestLocationPermissions(context: Activity) {
            // Below M this returns without requesting anything.
            if (!isPermissionCheckSupported()) return

            val permissionsList = ArrayList<String>(0)

            if (!hasCoarseLocationPermission(context)) {
                permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }

            if (permissionsList.size > 0) {
                val permissions = permissionsList.toTypedArray()
                // The result arrives with request code 1, not one of the constants above.
                ActivityCompat.requestPermissions(context, permissions, 1)
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        fun requestAccountAndLocationPermissions(context: Activity) {
            if (!isPermissionCheckSupported()) return

            val permissionsList = ArrayList<String>(0)

            if (!hasAccountsPermission(context)) {
                permissionsList.add(Manifest.permission.GET_ACCOUNTS)
            }

            if (!hasCoarseLocationPermission(context)) {
                permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }

            if (!hasFineLocationPermission(context)) {
                permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            if (permissionsList.size > 0) {
                val permissions = permissionsList.toTypedArray()
                // One combined dialog covers whichever of the three are missing; the result uses
                // request code 1.
                ActivityCompat.requestPermissions(context, permissions, 1)
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        fun requestStoragePermission(context: Activity, requestCode: Int) {
            if (!isPermissionCheckSupported()) return

            val permissionsList = ArrayList<String>(0)

            if (!hasStoragePermission(context)) {
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            if (permissionsList.size > 0) {
                val permissions = permissionsList.toTypedArray()
                ActivityCompat.requestPermissions(context, permissions, requestCode)
            }
        }
    }
}
