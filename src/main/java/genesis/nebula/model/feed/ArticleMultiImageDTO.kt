/*
 * Feed item whose title is a list of text pieces, each with an optional image, plus an optional
 * subtitle and text.
 */
package genesis.nebula.model.feed

class ArticleMultiImageDTO(
    val title: List<TitleItemDTO>,
    val subtitle: String?,
    val text: String?,
) : FeedItemDTO {
    class TitleItemDTO(
        val text: String,
        val image: String?,
    )
}
