/*
 * Copies a domain invitation request field by field into the Gson request entity, null redirectUrl
 * included.
 */
@file:JvmName("TrustPilotInvitationRequestEntityKt")

package ob.co.data.entity.trustpilot

import unnamed.TrustPilotInvitationRequest

fun TrustPilotInvitationRequest.toEntity(): TrustPilotInvitationRequestEntity = TrustPilotInvitationRequestEntity(
    name = name,
    locale = locale,
    redirectUrl = redirectUrl
)
