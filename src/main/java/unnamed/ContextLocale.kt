package unnamed

import android.content.Context
import java.util.Locale

/** The locale the app's texts are shown in: the first of the configuration's locales. */
fun Context.resolveLocale(): Locale = resources.configuration.locales[0] ?: Locale.getDefault()
