/*
 * Chat component that wraps one article author as its astrologer.
 */
package unnamed

class AstrologerHolder(
    val astrologer: Article.Author
) : ChatComponent
