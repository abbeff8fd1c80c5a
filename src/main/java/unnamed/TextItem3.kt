/*
 * Feed item holding a single text resource.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

class TextItem3(val text: TextResource) : FeedItemDTO
