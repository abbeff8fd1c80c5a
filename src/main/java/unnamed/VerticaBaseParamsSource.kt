package unnamed

/**
 * Domain model of the parameters most analytics event service events share, which the mappers turn
 * into VerticaBaseParamsEntity.
 */
class VerticaBaseParamsSource(
    val mediaSource: String?,
    val campaignName: String?,
    val isPremium: Boolean,
    val isTrial: Boolean,
    val productId: String?,
    val countryCode: String,
    val activityTrigger: String?,
    val triggerId: String?,
    val deliveryId: String?,
    val actionId: String?,
)
