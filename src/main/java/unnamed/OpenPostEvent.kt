package unnamed

/**
 * Sticky request to open a post's comments from the feed.
 */
class OpenPostEvent(val uuid: String)
