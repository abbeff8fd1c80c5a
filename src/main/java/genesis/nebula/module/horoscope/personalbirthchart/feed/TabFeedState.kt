/*
 * Feed item grouping a list of nested feed items under one tab.
 */
package genesis.nebula.module.horoscope.personalbirthchart.feed

import genesis.nebula.module.common.model.feed.FeedItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabFeedState(val items: List<FeedItem>) : FeedItem
