/*
 * Trustpilot invitation request body; Gson writes redirectUrl under the key redirect_url.
 */
package ob.co.data.entity.trustpilot

import com.google.gson.annotations.SerializedName

data class TrustPilotInvitationRequestEntity(
    val name: String,
    val locale: String,
    @SerializedName("redirect_url") val redirectUrl: String?
)
