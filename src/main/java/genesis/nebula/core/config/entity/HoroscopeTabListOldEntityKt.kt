package genesis.nebula.core.config.entity

import genesis.nebula.model.remoteconfig.HoroscopeTab
import unnamed.TabLimit

fun HoroscopeTabListOldEntity.Tab.map(): HoroscopeTab {
    // The values are only converted; the resulting tab takes no arguments
    type?.toDomain()
    title
    // valueOf still runs, so a Limit name missing from TabLimit throws.
    limit?.name?.let { TabLimit.valueOf(it) }
    return HoroscopeTab()
}
