package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class AndroidVersionUtils {
    public static boolean isCodenameAtLeast(@NonNull String targetCodename, @NonNull String buildCodename) {
        // "REL" marks a release build, so a preview codename never counts there.
        if ("REL".equals(buildCodename)) {
            return false;
        }
        Locale locale = Locale.ROOT;
        // Codenames are compared lexicographically, ignoring case.
        return buildCodename.toUpperCase(locale).compareTo(targetCodename.toUpperCase(locale)) >= 0;
    }

    @Deprecated
    public static boolean isAtLeastAndroid12() {
        return Build.VERSION.SDK_INT >= 31
                || (Build.VERSION.SDK_INT >= 30 && isCodenameAtLeast("S", Build.VERSION.CODENAME));
    }

    public static boolean isAtLeastAndroid13() {
        return Build.VERSION.SDK_INT >= 33
                || (Build.VERSION.SDK_INT >= 32 && isCodenameAtLeast("Tiramisu", Build.VERSION.CODENAME));
    }
}
