package genesis.nebula.data.entity.feed

import genesis.nebula.data.entity.birthchart.PlanetTypeEntity
import genesis.nebula.data.entity.birthchart.toDomain
import genesis.nebula.model.feed.PlanetHoroscope

class PlanetHoroscopeEntity(
    val title: String,
    val subtitle: String,
    val text: String,
    val planetType: PlanetTypeEntity,
    val oldDesignImage: String?,
) : FeedItemEntity

fun PlanetHoroscopeEntity.map() = PlanetHoroscope(
    title = title,
    subtitle = subtitle,
    text = text,
    planetType = planetType.toDomain(),
    oldDesignImage = oldDesignImage,
)
