/*
 * Bundles a zodiac sign, an optional title, two optional info lists and a gender as a parcelable
 * feed item.
 */
package genesis.nebula.module.horoscope.personalbirthchart.state

import genesis.nebula.module.common.model.feed.FeedItem
import genesis.nebula.module.common.model.zodiac.ZodiacSignType
import genesis.nebula.module.horoscope.personalbirthchart.feed.ExtendedInfoState
import kotlinx.parcelize.Parcelize
import unnamed.Gender

/**
 * Gender is a var, so changing it changes the results of equals and hashCode.
 */
@Parcelize
data class CharacterDetailState(
    val zodiacSignType: ZodiacSignType,
    val title: String?,
    val leftInfo: List<ExtendedInfoState>?,
    val rightInfo: List<ExtendedInfoState>?,
    var gender: Gender?,
) : FeedItem
