package ob.co.data.entity.auth

import unnamed.JsonClass
import unnamed.JsonName

/**
 * OTP 요청 응답 body.
 *
 * - `resend_available_at`: 재발송 가능 시각.
 */
@JsonClass(generateAdapter = true)
data class NetworkOtpRequestResponse(
    @JsonName(name = "resend_available_at")
    val resendAvailableAt: Long
)
