/*
 * Feed item pairing an optional title with optional composite info text.
 */
package genesis.nebula.module.horoscope.personalbirthchart.feed

import genesis.nebula.module.common.model.feed.FeedItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtendedInfoState(
    val title: String?,
    val info: CompositeTextState?
) : FeedItem
