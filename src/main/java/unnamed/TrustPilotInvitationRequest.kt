package unnamed

/**
 * Domain model that the mappers turn into TrustPilotInvitationRequestEntity.
 */
class TrustPilotInvitationRequest(
    val name: String,
    val locale: String,
    val redirectUrl: String?,
)
