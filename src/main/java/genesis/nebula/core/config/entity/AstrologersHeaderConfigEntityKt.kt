package genesis.nebula.core.config.entity

import genesis.nebula.model.remoteconfig.AstrologerHeaderType
import genesis.nebula.model.remoteconfig.AstrologersHeaderConfig
import genesis.nebula.model.remoteconfig.AstrologersHeaderOption

// Gson may leave null entries for unknown values; those map to null.
fun AstrologersHeaderOptionEntity.map() = AstrologersHeaderOption(
    items = items.map { it?.name?.let { name -> AstrologerHeaderType.valueOf(name) } },
    option = option,
)

/**
 * Item mapping looks up constants by name, so AstrologerHeaderType lacking one makes valueOf throw
 * IllegalArgumentException.
 */
fun AstrologersHeaderConfigEntity.map() = AstrologersHeaderConfig(
    configs = configs.map { it.map() },
    option = option,
)
