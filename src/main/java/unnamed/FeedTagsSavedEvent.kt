package unnamed

/**
 * The feed's tag filter was saved, so the feed reloads with it.
 */
object FeedTagsSavedEvent
