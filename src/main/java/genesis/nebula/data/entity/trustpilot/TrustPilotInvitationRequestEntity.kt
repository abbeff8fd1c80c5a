/*
 * Gson payload for a TrustPilot invitation. toEntity copies name, locale and the optional
 * redirectUrl from the domain request, and Gson writes redirectUrl as redirect_url.
 */
package genesis.nebula.data.entity.trustpilot

import com.google.gson.annotations.SerializedName
import unnamed.TrustPilotInvitationRequest

data class TrustPilotInvitationRequestEntity(
    val name: String,
    val locale: String,
    @SerializedName("redirect_url")
    val redirectUrl: String?,
)

fun TrustPilotInvitationRequest.toEntity() = TrustPilotInvitationRequestEntity(
    name = name,
    locale = locale,
    redirectUrl = redirectUrl
)
