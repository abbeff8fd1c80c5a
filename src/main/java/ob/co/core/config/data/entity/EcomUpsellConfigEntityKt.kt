package ob.co.core.config.data.entity

import unnamed.EcomUpsell

/**
 * For example, [" A.com", "a.com ", ""] becomes ["a.com"].
 */
fun EcomUpsellConfigEntity.toDomain() = EcomUpsell(
    isEnabled = isEnabled,
    // normalized, non-empty domains without duplicates, keeping order
    domains = domains
        .map { it.trim().lowercase() }
        .filter { it.isNotEmpty() }
        .toSet()
        .toList(),
)
