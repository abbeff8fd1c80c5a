/*
 * Converts the guides entity to GuidesConfig, matching types by constant name and keeping null
 * entries null.
 */
@file:JvmName("GuidesEntityKt")

package genesis.nebula.data.entity.config

import unnamed.GuideType
import unnamed.GuidesConfig

fun GuidesConfigEntity.map(): GuidesConfig = GuidesConfig(
    types.map { it?.let { type -> GuideType.valueOf(type.name) } },
)
