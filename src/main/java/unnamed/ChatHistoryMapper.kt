/*
 * Builds an ArticlesResponse from posts with meta, mapping each item to an article and the meta to
 * pagination, then passes it to the callback.
 */
package unnamed

class ChatHistoryMapper(
    private val callback: ((ArticlesResponse) -> Unit)
) : (PostsWithMeta) -> Unit {
    override fun invoke(data: PostsWithMeta) {
        callback.invoke(
            ArticlesResponse(
                data = data.items.map { BundleUtils.toArticle(it) },
                pagination = AnalyticsHelper.toMetaPagination(data.meta)
            )
        )
    }
}
