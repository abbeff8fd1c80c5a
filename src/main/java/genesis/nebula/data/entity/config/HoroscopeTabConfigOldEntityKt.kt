package genesis.nebula.data.entity.config

import genesis.nebula.data.entity.horoscope.map
import unnamed.HoroscopeTab
import unnamed.HoroscopeTabLimit
import unnamed.HoroscopeTabList
import unnamed.HoroscopeTabListConfig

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
 * A null type or limit stays null. limit maps by constant name, so HoroscopeTabLimit must share
 * those names.
 */
fun HoroscopeTabListOldEntity.Tab.map() = HoroscopeTab(
    type = type?.map(),
    title = title,
    limit = limit?.name?.let { HoroscopeTabLimit.valueOf(it) }
)
