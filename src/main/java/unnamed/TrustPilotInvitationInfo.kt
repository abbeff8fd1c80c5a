package unnamed

/**
 * Domain model that the mappers build from TrustPilotInvitationResponseEntity.
 */
class TrustPilotInvitationInfo(
    val url: String,
)
