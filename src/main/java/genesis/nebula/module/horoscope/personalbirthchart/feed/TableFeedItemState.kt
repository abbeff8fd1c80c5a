/*
 * Marker type for feed items that TableRowState accepts as cells.
 */
package genesis.nebula.module.horoscope.personalbirthchart.feed

import genesis.nebula.module.common.model.feed.FeedItem

interface TableFeedItemState : FeedItem
