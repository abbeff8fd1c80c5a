package ob.co.data.entity.feed

import ob.co.data.entity.birthchart.toDomain
import ob.co.model.feed.PlanetHoroscope

fun PlanetHoroscopeEntity.map() = PlanetHoroscope(
	title = title,
	subtitle = subtitle,
	text = text,
	planetType = planetType.toDomain(),
	oldDesignImage = oldDesignImage,
)
