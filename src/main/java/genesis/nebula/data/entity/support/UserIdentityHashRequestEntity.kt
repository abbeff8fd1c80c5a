package genesis.nebula.data.entity.support

import unnamed.vqc
import unnamed.zqc

/**
 * Serialized by UserIdentityHashRequestEntityJsonAdapter under the single JSON key inboxId.
 */
@zqc(generateAdapter = true)
data class UserIdentityHashRequestEntity(

	@vqc(name = "inboxId")
	val inboxId: String,

)
