package unnamed

import android.content.Context
import android.net.Uri

import java.util.Locale

object ApiUrls {
    object BaseUrlProvider {
        fun getBaseUrl(context: Context): String {
            val baseUrl: Uri = Uri.parse("https://api.example/")
            val supportedLocale: Locale? = LocaleResolver.getSupportedLocale(context)
            val language: String = supportedLocale?.language ?: "en"
            return "${baseUrl.scheme}://${language}-${baseUrl.host}/api/v7/"
        }
    }
}
