/*
 * Copies the paywall switch with its current and previous SKU into the domain config.
 */
package ob.co.core.config.data.entity

import unnamed.CompatibilityPaywallConfig

fun CompatibilityPaywallConfigEntity.toDomain() = CompatibilityPaywallConfig(
    isEnabled = isEnabled,
    sku = sku,
    oldSku = oldSku,
)
