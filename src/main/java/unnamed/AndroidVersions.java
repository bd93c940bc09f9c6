/*
 * Reports whether the running device is at or past a given Android release, either by comparing
 * Build.VERSION.SDK_INT with a fixed API level or, for isAtLeastS and isAtLeastT, by comparing the
 * build's codename through isCodenameAtLeast.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresOptIn;
import androidx.annotation.RestrictTo;

public class AndroidVersions {

    @Deprecated
    @ChecksSdkIntAtLeast(api = 24)
    public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= 24;
    }


    @Deprecated
    @ChecksSdkIntAtLeast(api = 25)
    public static boolean isAtLeastNMR1() {
        return Build.VERSION.SDK_INT >= 25;
    }


    @Deprecated
    @ChecksSdkIntAtLeast(api = 26)
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }


    @Deprecated
    @ChecksSdkIntAtLeast(api = 27)
    public static boolean isAtLeastOMR1() {
        return Build.VERSION.SDK_INT >= 27;
    }


    @Deprecated
    @ChecksSdkIntAtLeast(api = 28)
    public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= 28;
    }


    /**
     * Codenames are compared as plain strings, in lexicographic order: build "T" against minimum
     * "S" gives a positive compareTo and returns true, while "R" against "S" returns false.
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    public static boolean isCodenameAtLeast(@NonNull String minimumCodename, @NonNull String buildCodename) {
        if ("REL".equals(buildCodename)) {
            // release builds never count as a pre-release codename
            return false;
        } else {
            return buildCodename.compareTo(minimumCodename) >= 0;
        }
    }


    @Deprecated
    @ChecksSdkIntAtLeast(api = 29)
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= 29;
    }


    @Deprecated
    @ChecksSdkIntAtLeast(api = 30)
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }


    @ChecksSdkIntAtLeast(api = 31, codename = "S")
    public static boolean isAtLeastS() {
        // True on any API 31 or later device, and also on a preview build whose codename sorts at
        // or after "S".
        return Build.VERSION.SDK_INT >= 31 || isCodenameAtLeast("S", Build.VERSION.CODENAME);
    }

    @PreReleaseMarker
    @ChecksSdkIntAtLeast(codename = "T")
    public static boolean isAtLeastT() {
        // There is no SDK_INT check here, so a build whose codename is "REL" always gets false.
        return isCodenameAtLeast("T", Build.VERSION.CODENAME);
    }

    /**
     * Code that calls members tagged with this marker must explicitly opt in.
     */
    @RequiresOptIn
    public @interface PreReleaseMarker {
    }
}
