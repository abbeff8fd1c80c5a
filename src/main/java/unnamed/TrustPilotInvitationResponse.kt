package unnamed

/**
 * Domain model that the mappers build from TrustPilotInvitationResponseEntity.
 */
class TrustPilotInvitationResponse(
    val url: String,
)
