package genesis.nebula.data.entity.userpocket

import unnamed.Json
import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class UserPocketResponseEntity(@Json(name = "data") val data: Map<String, Any?>,
                                    @Json(name = "version") val version: Int)
