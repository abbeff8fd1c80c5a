package ob.co.data.entity.auth

import unnamed.JsonModel
import unnamed.JsonName

/**
 * Request body {"phone": "..."}; phone is required and non-null.
 */
@JsonModel(generateAdapter = true)
data class NetworkOtpRequestBody(
    @JsonName(name = "phone")
    val phone: String,
)
