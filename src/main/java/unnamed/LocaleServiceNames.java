/*
 * Picks the name of a ServiceInfo in the locale that best fits the app's configured locales. It
 * returns null on platforms older than P, when the service names no locales, or when no match is
 * found.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.mbms.ServiceInfo;

import java.util.Locale;

/**
 * Helper class for localized names of {@link ServiceInfo} objects.
 */
public final class LocaleServiceNames {

    @SuppressLint("BanTargetApiAnnotation")
    @TargetApi(Build.VERSION_CODES.P)
    @Nullable
    public static CharSequence getLocalizedServiceName(
            @NonNull Context context,
            @NonNull ServiceInfo info) {
        // getNamedContentLocales and getNameForLocale need API level P, so older devices get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }

        LocaleList appLocale = context.getResources().getConfiguration().getLocales();
        String[] localeStrings = new String[info.getNamedContentLocales().size()];
        // An empty locale set returns null before getFirstMatch is asked.
        if (localeStrings.length == 0) {
            return null;
        }
        int i = 0;
        for (Locale locale : info.getNamedContentLocales()) {
            // Converted to BCP 47 tags, for example Locale.US becomes en-US, because getFirstMatch
            // takes tags.
            localeStrings[i] = locale.toLanguageTag();
            i++;
        }
        // Null means none of the service's tags fits the app's locale list.
        Locale bestMatchingLocale = appLocale.getFirstMatch(localeStrings);
        if (bestMatchingLocale != null) {
            return info.getNameForLocale(bestMatchingLocale);
        }
        return null;
    }
}
