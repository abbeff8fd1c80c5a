/*
 * Decides, when a result of some ContentType arrives, whether to push a TypeScreen state to the
 * state holder. It finds the type in the remote in-app review config and stops if the type is
 * unlisted or inactive. It then reads a running count, from the session store for SESSION or from
 * the resolver for other types, and fires only when that count is a multiple of the configured
 * count.
 */
package unnamed

class AppReviewTrigger(
    private val configSource: RemoteConfig,
    private val sessionStore: ConfigProvider,
    private val priceRepository: ValueResolverHolder,
    private val eventSink: PlaybackController,
) : ResultCallback {

    override fun onResult(type: ContentType) {
        val inAppReviewConfig = configSource.innAppReviewConfig
        // Matches on the type string, and the first matching config entry wins; with no match,
        // nothing happens.
        val item = inAppReviewConfig.data.firstOrNull { type.type == it.type } ?: return
        if (!item.isActive) return
        val typeName = item.type
        // Maps the config string back to the first ContentType with that string, and returns if
        // none has it.
        val eyType = ContentType.values().firstOrNull { typeName == it.type } ?: return
        val count = if (eyType == ContentType.SESSION) {
            sessionStore.getSessionCount()
        } else {
            // valueOf throws IllegalArgumentException if ReviewContentType has no constant with the
            // same name.
            val fyType = ReviewContentType.valueOf(eyType.name)
            priceRepository.repository.resolve(fyType)
        }
        // With item.count 5, counts of 5 or 10 push the screen state, while 6 does not.
        if (count % item.count == 0) {
            eventSink.setState(FragmentTransition.TypeScreen(typeName))
        }
    }
}
