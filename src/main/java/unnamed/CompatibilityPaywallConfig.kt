package unnamed

/**
 * Domain model that the mappers build from CompatibilityPaywallConfigEntity.
 */
class CompatibilityPaywallConfig(
    val isEnabled: Boolean,
    val sku: String,
    val oldSku: String,
)
