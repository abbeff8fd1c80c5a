package ob.co.data.entity.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * OTP 요청 응답 body.
 *
 * - `resend_available_at`: 재발송 가능 시각.
 */
@JsonClass(generateAdapter = true)
data class NetworkOtpRequestResponse(
    @Json(name = "resend_available_at")
    val resendAvailableAt: Long
)
