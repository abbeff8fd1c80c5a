/*
 * Maps one old-format horoscope tab to the domain HoroscopeTab.
 */
@file:JvmName("HoroscopeTabListOldEntityKt")

package genesis.nebula.data.entity.config

import genesis.nebula.data.entity.horoscope.toDomain
import genesis.nebula.model.remoteconfig.HoroscopeTab
import genesis.nebula.model.remoteconfig.HoroscopeLimitEnum

/**
 * Java callers see this function as map. A limit whose name HoroscopeLimitEnum lacks throws
 * IllegalArgumentException; a null limit stays null.
 */
@JvmName("map")
fun HoroscopeTabListOldEntity.Tab.toDomain(): HoroscopeTab {
    return HoroscopeTab(
        type = type?.toDomain(),
        title = title,
        limit = limit?.let { HoroscopeLimitEnum.valueOf(it.name) }
    )
}
