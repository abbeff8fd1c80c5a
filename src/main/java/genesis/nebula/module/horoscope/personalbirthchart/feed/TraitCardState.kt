/*
 * Trait card with an optional composite title, required composite body text and a pager page
 * index.
 */
package genesis.nebula.module.horoscope.personalbirthchart.feed

import genesis.nebula.module.common.model.feed.FeedItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class TraitCardState(
    val title: CompositeTextState?,
    val text: CompositeTextState,
    val pagerPage: Int
) : FeedItem
