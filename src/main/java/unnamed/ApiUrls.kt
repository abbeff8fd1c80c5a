package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri

import java.util.Locale

object ApiUrls {
    object BaseUrlProvider {
        /**
         * The environment chosen on the debug environment screen (EnvironmentStorage, key
         * "environment", a server root such as "http://localhost:8080/") replaces the default
         * host; the language prefix is then dropped and the Locale header alone carries it.
         */
        @JvmStatic
        fun getBaseUrl(context: Context, preferences: SharedPreferences): String {
            preferences.getString("environment", null)?.takeIf { it.isNotBlank() }?.let {
                return "${it.trimEnd('/')}/api/v7/"
            }
            val baseUrl: Uri = Uri.parse("https://api.example/")
            val supportedLocale: Locale? = LocaleResolver.getSupportedLocale(context)
            val language: String = supportedLocale?.language ?: "en"
            return "${baseUrl.scheme}://${language}-${baseUrl.host}/api/v7/"
        }
    }
}
