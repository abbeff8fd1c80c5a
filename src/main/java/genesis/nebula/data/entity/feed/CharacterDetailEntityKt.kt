package genesis.nebula.data.entity.feed

import genesis.nebula.data.entity.zodiac.toDomain
import genesis.nebula.model.feed.CharacterDetailDTO

/**
 * Info entries whose map() returns null are dropped, so the lists may shrink.
 */
fun CharacterDetailEntity.map() = CharacterDetailDTO(
    zodiacSignType = zodiacSignType.toDomain(),
    title = title,
    leftInfo = leftInfo.mapNotNull { it.map() },
    rightInfo = rightInfo.mapNotNull { it.map() }
)
