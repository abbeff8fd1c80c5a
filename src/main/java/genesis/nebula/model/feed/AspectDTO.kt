/*
 * Feed item pairing a title and text with a nullable integer progress.
 */
package genesis.nebula.model.feed

data class AspectDTO(
    val title: String?,
    val progress: Int?,
    val text: String?
) : FeedItemDTO
