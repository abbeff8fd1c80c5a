package ob.co.data.entity.userpocket

import unnamed.egd
import unnamed.zfd

/**
 * Entity representing a User Pocket.
 */
@egd(generateAdapter = true)
data class UserPocketResponseEntity(
    @zfd(name = "data")
    val data: Map<String, Any?>,
    @zfd(name = "version")
    val version: Int

)
