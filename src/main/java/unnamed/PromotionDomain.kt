package unnamed

/**
 * Domain model that the mappers build from PromotionEntity.
 */
class PromotionDomain(
    val id: String,
    val userId: String,
    val name: String,
    val code: String,
    val attributes: PromotionAttributesDomain,
    val repeatDelay: Long?,
    val expiresAt: String?,
    val createdAt: String,
    val updatedAt: String,
)
