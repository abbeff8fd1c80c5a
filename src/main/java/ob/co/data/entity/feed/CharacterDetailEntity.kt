/*
 * Feed item pairing a required zodiac sign type and optional title with two lists of extended
 * info.
 */
package ob.co.data.entity.feed

import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity

data class CharacterDetailEntity(
    val zodiacSignType: ZodiacSignTypeEntity,
    val title: String?,
    val leftInfo: List<ExtendedInfoEntity>,
    val rightInfo: List<ExtendedInfoEntity>
) : FeedItemEntity
