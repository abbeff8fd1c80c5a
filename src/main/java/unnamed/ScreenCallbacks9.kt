/*
 * Callbacks a screen sends for topic actions, retry, opened URLs and closing.
 */
package unnamed

interface ScreenCallbacks9 {

    fun onAction(item: NebulatalkTopicItem)

    fun onRetry()

    fun onUrl(url: String)

    fun onClose()
}
