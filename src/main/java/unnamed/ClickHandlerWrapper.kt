/*
 * Adapts an ArticleCommentResultHandler to a function by passing each ContentPair straight to it.
 */
package unnamed

class ClickHandlerWrapper(private val handler: ArticleCommentResultHandler) : Function1<ContentPair, Unit> {
    override fun invoke(p1: ContentPair) {
        handler(p1)
    }
}
