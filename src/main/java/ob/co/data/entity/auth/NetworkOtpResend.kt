/*
 * Reply with two required long values read from "resend_after" and "resend_available_at".
 */
package ob.co.data.entity.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkOtpResend(
    @Json(name = "resend_after")
    val resendAfter: Long,
    @Json(name = "resend_available_at")
    val resendAvailableAt: Long,
)
