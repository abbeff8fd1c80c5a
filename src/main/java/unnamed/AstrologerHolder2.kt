package unnamed

/**
 * Holds one article author so it can be used as a chat component.
 */
class AstrologerHolder2(@JvmField val astrologer: Article.Author) : ChatComponent
