package genesis.nebula.data.entity.config

import genesis.nebula.data.entity.horoscope.toDomain
import genesis.nebula.model.remoteconfig.HoroscopeTab
import genesis.nebula.model.remoteconfig.HoroscopeLimitEnum
import genesis.nebula.model.remoteconfig.HoroscopeTabList
import genesis.nebula.model.remoteconfig.HoroscopeTabListConfig

/**
 * Keeps the order of configs and their items; every tab goes through the Tab mapper below.
 */
fun HoroscopeTabListConfigOldEntity.map() = HoroscopeTabListConfig(
    option = option,
    configs = configs.map { config ->
        HoroscopeTabList(
            items = config.items.map { it.map() },
            option = config.option
        )
    }
)

/**
 * A null type or limit stays null. limit maps by constant name, so HoroscopeLimitEnum must share
 * those names.
 */
fun HoroscopeTabListOldEntity.Tab.map() = HoroscopeTab(
    type = type?.toDomain(),
    title = title,
    limit = limit?.name?.let { HoroscopeLimitEnum.valueOf(it) }
)
