package unnamed

/**
 * Domain model that the mappers build from CompatibilityInvitedPartnerEntity.
 */
class InvitedPartnerModel(
    val token: String,
    val emptyPartner: Boolean,
    val partnerId: String,
    val mainUserId: String,
)
