/*
 * Copies both audio gift fields unchanged into the domain AudioGiftConfig.
 */
package genesis.nebula.core.config.entity

import unnamed.AudioGiftConfig

fun AudioGiftConfigEntity.map(): AudioGiftConfig {
    return AudioGiftConfig(
        isEnabled = isEnabled,
        spent = spent,
    )
}
