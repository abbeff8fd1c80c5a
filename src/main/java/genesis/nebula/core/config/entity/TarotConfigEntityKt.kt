/*
 * Maps the tarot config entity and its monetization enum into domain types.
 */
package genesis.nebula.core.config.entity

import unnamed.TarotConfig
import unnamed.TarotMonetizationType

fun TarotConfigEntity.map(): TarotConfig {
    return TarotConfig(
        isAvailable = isAvailable,
        type = type.map()
    )
}

/**
 * valueOf throws IllegalArgumentException when TarotMonetizationType lacks this name.
 */
fun TarotMonetizationTypeConfigEntity.map(): TarotMonetizationType {
    return TarotMonetizationType.valueOf(name)
}
