/*
 * Holds the rows of a traits block as one parcelable feed item.
 */
package genesis.nebula.module.horoscope.personalbirthchart.feed

import genesis.nebula.module.common.model.feed.FeedItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class TraitsState(
    val rows: List<TraitsRowState>
) : FeedItem
