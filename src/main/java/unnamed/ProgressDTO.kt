/*
 * A feed item holding one integer progress, with data-class value equality.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

data class ProgressDTO(val progress: Int) : FeedItemDTO
