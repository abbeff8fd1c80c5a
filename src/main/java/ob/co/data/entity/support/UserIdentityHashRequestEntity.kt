package ob.co.data.entity.support

import unnamed.egd
import unnamed.zfd

/**
 * The adapter below reads and writes only this one key and rejects a missing or null value.
 */
@egd(generateAdapter = true)
data class UserIdentityHashRequestEntity(
    @field:zfd(name = "inboxId") val inboxId: String
)
