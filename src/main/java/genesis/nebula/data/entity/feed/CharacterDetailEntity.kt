/*
 * A feed item for a zodiac sign with an optional title and two columns of extended info.
 */
package genesis.nebula.data.entity.feed

import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity

data class CharacterDetailEntity(
    val zodiacSignType: ZodiacSignTypeEntity,
    val title: String?,
    val leftInfo: List<ExtendedInfoEntity>,
    val rightInfo: List<ExtendedInfoEntity>,
) : FeedItemEntity
