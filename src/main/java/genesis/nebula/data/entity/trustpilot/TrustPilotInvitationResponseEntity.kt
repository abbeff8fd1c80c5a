/*
 * Invitation response holding a single URL, copied unchanged into TrustPilotInvitationInfo.
 */
package genesis.nebula.data.entity.trustpilot

import unnamed.TrustPilotInvitationInfo

data class TrustPilotInvitationResponseEntity(
    val url: String,
)

fun TrustPilotInvitationResponseEntity.toDomain() = TrustPilotInvitationInfo(
    url = url,
)
