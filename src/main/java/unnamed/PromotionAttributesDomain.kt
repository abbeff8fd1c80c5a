package unnamed

/**
 * Domain model that the mappers build from PromotionAttributesEntity.
 */
class PromotionAttributesDomain(
    val minutes: Int?,
    val credits: Int?,
    val percent: Int?,
)
