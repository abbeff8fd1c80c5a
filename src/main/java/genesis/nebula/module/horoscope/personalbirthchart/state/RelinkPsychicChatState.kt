/*
 * Pairs an astrologer with an optional user name as a parcelable feed item.
 */
package genesis.nebula.module.horoscope.personalbirthchart.state

import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.module.common.model.feed.FeedItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelinkPsychicChatState(
    val astrologer: Astrologer,
    val userName: String?,
) : FeedItem
