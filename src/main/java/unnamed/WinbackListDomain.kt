package unnamed

import genesis.nebula.data.entity.config.WinbackConfigItem

/**
 * Domain model that the mappers build from WinbackConfigEntity.
 */
class WinbackListDomain(
    val option: String,
    val winbacks: List<WinbackConfigItem>,
)
