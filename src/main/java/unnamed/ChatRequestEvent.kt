package unnamed

/**
 * A sticky request to the articles list to open one article: its id, and whether to scroll to its
 * comments.
 */
class ChatRequestEvent(val astrologer: String, val flag: Boolean)
