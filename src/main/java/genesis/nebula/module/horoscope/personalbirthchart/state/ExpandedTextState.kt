/*
 * Pairs a required text with an optional title, both composite text, as a parcelable feed item.
 */
package genesis.nebula.module.horoscope.personalbirthchart.state

import genesis.nebula.module.common.model.feed.FeedItem
import genesis.nebula.module.horoscope.personalbirthchart.feed.CompositeTextState
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpandedTextState(
    val title: CompositeTextState?,
    val text: CompositeTextState,
) : FeedItem
