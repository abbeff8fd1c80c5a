@file:JvmName("HoroscopeTabListOldEntityKt")

package genesis.nebula.data.entity.config

import genesis.nebula.data.entity.horoscope.toDomain
import genesis.nebula.model.remoteconfig.HoroscopeTab
import genesis.nebula.model.remoteconfig.HoroscopeLimitEnum

// The converted values are computed but the resulting tab is built without them.
@JvmName("map")
fun HoroscopeTabListOldEntity.Tab.map(): HoroscopeTab {
    type?.toDomain()
    limit?.let { HoroscopeLimitEnum.valueOf(it.name) }
    return HoroscopeTab()
}
