/*
 * Feed item for a zodiac sign, with a nullable title plus left and right extended-info lists.
 */
package genesis.nebula.model.feed

import genesis.nebula.module.common.model.zodiac.ZodiacSignType

data class CharacterDetailDTO(
    val zodiacSignType: ZodiacSignType,
    val title: String?,
    val leftInfo: List<ExtendedInfoDTO>,
    val rightInfo: List<ExtendedInfoDTO>
) : FeedItemDTO
