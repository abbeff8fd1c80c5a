/*
 * Decides whether the device runs at least a given Android release, from the SDK level or, on
 * preview builds, from the build codename.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class AndroidVersionUtils {
    public static boolean isCodenameAtLeast(@NonNull String targetCodename, @NonNull String buildCodename) {
        // A "REL" codename marks a final release, so only the SDK level check can succeed.
        if ("REL".equals(buildCodename)) {
            return false;
        }
        Locale locale = Locale.ROOT;
        // Upper-cased codenames are compared in dictionary order, e.g. "TIRAMISU" against "S"
        // gives 'T' minus 'S' = 1, so true.
        return buildCodename.toUpperCase(locale).compareTo(targetCodename.toUpperCase(locale)) >= 0;
    }

    @Deprecated
    public static boolean isAtLeastAndroid12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isCodenameAtLeast("S", Build.VERSION.CODENAME));
    }

    public static boolean isAtLeastAndroid13() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 && isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME));
    }
}
