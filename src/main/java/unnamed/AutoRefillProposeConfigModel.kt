package unnamed

/**
 * Domain model that the mappers build from AutoRefillProposeConfigEntity.
 */
class AutoRefillProposeConfigModel(
    val isEnabled: Boolean,
    val proposeOffer: String?,
    val introOffer: String?,
)
