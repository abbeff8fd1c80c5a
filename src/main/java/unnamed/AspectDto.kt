/*
 * A feed item that holds a nullable title, progress value and text.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

data class AspectDTO (
    val title: String?,
    val progress: Int?,
    val text: String?
) : FeedItemDTO
