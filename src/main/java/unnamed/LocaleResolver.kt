/*
 * Decides whether the first locale in the context's configuration is one the app supports,
 * returning that locale or null. A Context extension forwards to the same check.
 */
package unnamed

import android.content.Context
import java.util.Locale

object LocaleResolver {
    @JvmField
    val SUPPORTED_LANGUAGES = mapOf(
        "en" to LocaleInfo.AllRegions,
        "fr" to LocaleInfo.AllRegions,
        "ja" to LocaleInfo.AllRegions,
        "zh" to LocaleInfo.LocaleCountryEntry(0),
        "pt" to LocaleInfo.AllRegions,
        "es" to LocaleInfo.AllRegions
    )

    @JvmStatic
    fun getSupportedLocale(context: Context): Locale? {
        val currentLocale = context.resources.configuration.locales[0]
        // Only the language is matched at this step, so fr-CA passes. A null locale or an unlisted
        // language returns null.
        val currentLanguageTag = SUPPORTED_LANGUAGES.keys.firstOrNull { it == currentLocale?.language } ?: return null

        if (SUPPORTED_LANGUAGES[currentLanguageTag] == LocaleInfo.AllRegions) {
            return currentLocale
        }
        // Other languages accept a locale only when its full language tag appears in getTags().
        return SUPPORTED_LANGUAGES[currentLanguageTag]?.getTags()
            ?.any { it == currentLocale?.toLanguageTag() }
            .let { if (it == true) currentLocale else null }
    }
}

/**
 * The app's locale for this context, or null when its language is not supported.
 */
fun Context.getSupportedLocale(): Locale? = LocaleResolver.getSupportedLocale(this)
