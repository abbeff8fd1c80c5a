/*
 * Logging helpers that prefix every tag with TRuntime. and write a message only when Android
 * reports the tag loggable at the matching level.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class TRuntimeLog {

    public static void debug(String tag, String format, Object arg) {
        String tagFor = tagFor(tag);
        // The check runs first, so String.format runs only when the message will be written.
        if (Log.isLoggable(tagFor, 3)) {
            Log.d(tagFor, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Exception exception) {
        String tagFor = tagFor(tag);
        if (Log.isLoggable(tagFor, 6)) {
            Log.e(tagFor, message, exception);
        }
    }

    public static String tagFor(String tag) {
        // The prefix is 9 characters long, so a 15-character tag gives 24 characters and is cut to
        // 23.
        String concat = "TRuntime.".concat(tag);
        // Before API 26 log tags may not be longer than 23 characters
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && concat.length() > 23) {
            return concat.substring(0, 23);
        }
        return concat;
    }
}
