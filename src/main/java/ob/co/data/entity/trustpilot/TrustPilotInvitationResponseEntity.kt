/*
 * Invitation response carrying a single url string.
 */
package ob.co.data.entity.trustpilot

data class TrustPilotInvitationResponseEntity(
    val url: String
)
