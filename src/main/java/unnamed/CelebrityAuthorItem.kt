/*
 * Chat list component that wraps an article author as its astrologer.
 */
package unnamed

class CelebrityAuthorItem(@JvmField val astrologer: Article.Author) : ChatComponent
