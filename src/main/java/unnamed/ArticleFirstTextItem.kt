/*
 * Wraps one name string as a ChatComponent with no behaviour of its own.
 */
package unnamed

class ArticleFirstTextItem(val name: String) : ChatComponent
