package unnamed

/**
 * Domain model that the mappers turn into ActivateFreeTrialEntity.
 */
class ActivateFreeTrial(
    val type: String,
)
