/*
 * Old horoscope tab config: an option string and its tab lists, which default to empty.
 */
package genesis.nebula.data.entity.config

class HoroscopeTabListConfigOldEntity(
    val option: String,
    val configs: List<HoroscopeTabListOldEntity> = ArrayList(),
)
