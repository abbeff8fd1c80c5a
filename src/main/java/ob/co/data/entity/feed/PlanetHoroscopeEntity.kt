/*
 * Holds a planet horoscope feed item, where every field except the old design image is required.
 */
package ob.co.data.entity.feed

import ob.co.data.entity.birthchart.PlanetTypeEntity

class PlanetHoroscopeEntity(
	val title: String,
	val subtitle: String,
	val text: String,
	val planetType: PlanetTypeEntity,
	val oldDesignImage: String?,
) : FeedItemEntity
