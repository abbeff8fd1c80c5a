/*
 * Copies the compatibility paywall entity's flag, sku and oldSku unchanged into the domain config.
 */
@file:JvmName("CompatibilityPaywallConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.CompatibilityPaywallConfig

internal fun CompatibilityPaywallConfigEntity.toDomain() = CompatibilityPaywallConfig(
    isEnabled = isEnabled,
    sku = sku,
    oldSku = oldSku,
)
