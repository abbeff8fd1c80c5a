package ob.co.data.entity.userpocket

import unnamed.egd
import unnamed.zfd

/**
 * Entity representing a User Pocket request.
 */
@egd(generateAdapter = true)
data class UserPocketRequestEntity(
    @zfd(name = "data")
    val data: Map<String, Any?>,
    @zfd(name = "version")
    val version: Int
)
