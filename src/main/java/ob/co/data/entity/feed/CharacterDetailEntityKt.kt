/*
 * Builds the character detail model, converting the zodiac sign type to its domain form.
 */
package ob.co.data.entity.feed

import ob.co.data.entity.zodiac.toDomain
import ob.co.model.feed.CharacterDetailDTO

internal fun CharacterDetailEntity.map(): CharacterDetailDTO =
    CharacterDetailDTO(
        zodiacSignType = zodiacSignType.toDomain(),
        title = title,
        leftInfo = leftInfo.mapNotNull { it.map() },
        rightInfo = rightInfo.mapNotNull { it.map() }
    )
