/*
 * When the internal video ad config is enabled, builds a MediaItem and hands it to the dispatcher
 * with the callback. The item links the provider's current URL, falling back to the configured
 * one, and carries a listener bound to s. Otherwise the callback is invoked at once.
 */
package unnamed

class ShadowRequestExecutor(
    val dispatcher: ActionHandler3,
    val tokenStore: ResultView4,
    val urlProvider: UrlProvider,
    val settings: RemoteConfig,
    val eventLogger: AnalyticsService
) : ResultCallback17 {

    override fun accept(s: String, callback: AdQueueEmptyCallback) {
        val settings = this.settings
        when {
            settings.getAdInternalVideoConfig().enable -> {
                val currentUrl = urlProvider.currentUrl()
                val item = MediaItem(
                    link = currentUrl ?: settings.getAdInternalVideoConfig().url,
                    listener = MediaCallback(this, s)
                )

                dispatcher.handle(item, callback)
            }

            else -> callback.invoke()
        }
    }
}
