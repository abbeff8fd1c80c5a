package unnamed

import android.content.Context
import java.util.Locale

object LocaleUtils {
    /** The locale the app's texts are shown in: the first of the configuration's locales. */
    fun getLocale(context: Context): Locale = context.resources.configuration.locales[0]
}
