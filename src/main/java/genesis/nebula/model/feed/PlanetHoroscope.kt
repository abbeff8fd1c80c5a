/*
 * Feed item carrying three required strings, a PlanetType, and an optional oldDesignImage that may
 * be null.
 */
package genesis.nebula.model.feed

import genesis.nebula.model.birthchart.PlanetType

class PlanetHoroscope(
    val title: String,
    val subtitle: String,
    val text: String,
    val planetType: PlanetType,
    val oldDesignImage: String?
): FeedItemDTO
