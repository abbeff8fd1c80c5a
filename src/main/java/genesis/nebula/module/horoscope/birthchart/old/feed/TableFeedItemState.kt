/*
 * Marker type for feed items shown in a table; CompositeTextState implements it.
 */
package genesis.nebula.module.horoscope.birthchart.old.feed

import genesis.nebula.module.common.model.feed.FeedItem

interface TableFeedItemState : FeedItem
