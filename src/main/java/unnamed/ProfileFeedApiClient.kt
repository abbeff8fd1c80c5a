package unnamed

import android.content.Context

/**
 * The profile feeds' remote (ProfileFeedRepository.remote): the app's API, the component mapper
 * that turns a feed's components into feed items, and the locale the feeds come in (the app's
 * supported language, "en" when none is resolved), which the stored feeds are kept under.
 */
class ProfileFeedApiClient(
    val api: NebulaApi,
    val feedComponentFactory: ComponentMapper,
    private val context: Context,
) {
    fun locale(): String = LocaleResolver.getSupportedLocale(context)?.language ?: "en"
}
