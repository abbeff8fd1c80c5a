/*
 * Turns the invitation response entity into its domain form, passing url through unchanged.
 */
@file:JvmName("TrustPilotInvitationResponseEntityKt")

package ob.co.data.entity.trustpilot

import unnamed.TrustPilotInvitationResponse

fun TrustPilotInvitationResponseEntity.toDomain(): TrustPilotInvitationResponse = TrustPilotInvitationResponse(
    url = url
)
