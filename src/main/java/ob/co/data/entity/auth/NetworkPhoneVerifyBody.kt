package ob.co.data.entity.auth

import unnamed.JsonModel
import unnamed.JsonName

/**
 * Phone verification body; both phone and otp are required strings.
 */
@JsonModel(generateAdapter = true)
data class NetworkPhoneVerifyBody(
    @JsonName(name = "phone")
    val phone: String,
    @JsonName(name = "otp")
    val otp: String,
)
