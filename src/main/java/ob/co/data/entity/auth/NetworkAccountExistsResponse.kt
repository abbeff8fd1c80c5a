package ob.co.data.entity.auth

import unnamed.JsonModel
import unnamed.JsonName

/**
 * Body is {"exists": bool}; a missing or null value fails parsing.
 */
@JsonModel(generateAdapter = true)
data class NetworkAccountExistsResponse(
    @JsonName(name = "exists")
    val exists: Boolean,
)
