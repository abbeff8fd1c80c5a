/*
 * Receiver for an ActionItem that keeps the given click action as its no-argument callback.
 */
package unnamed

class ArticleCommentInputReceiver(callback: ClickEventAction) : ActionItem.Receiver {
    val callback: () -> Unit = callback
}
