/*
 * Groups a list of articles, which may be null, with a PostMeta value.
 */
package unnamed

class PostsWithMeta(
    val items: List<ArticleModel>?,
    val meta: PostMeta
) {
}
