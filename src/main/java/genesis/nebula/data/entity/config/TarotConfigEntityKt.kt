/*
 * Maps tarot config to the domain TarotConfig; the monetization type crosses by constant name, so
 * valueOf throws if TarotMonetizationType lacks that name.
 */
package genesis.nebula.data.entity.config

import unnamed.TarotConfig
import unnamed.TarotMonetizationType

fun TarotConfigEntity.map() = TarotConfig(
    isAvailable = isAvailable,
    type = type.map()
)

fun TarotMonetizationTypeConfigEntity.map() = TarotMonetizationType.valueOf(name)
