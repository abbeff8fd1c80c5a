package ob.co.data.entity.auth

import unnamed.JsonModel
import unnamed.JsonName

/**
 * Both fields are required Longs, read from resend_after and resend_available_at.
 */
@JsonModel(generateAdapter = true)
data class NetworkOtpResend(
    @JsonName(name = "resend_after")
    val resendAfter: Long,
    @JsonName(name = "resend_available_at")
    val resendAvailableAt: Long,
)
