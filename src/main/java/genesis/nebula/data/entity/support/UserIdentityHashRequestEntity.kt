/*
 * Request body with a single required inboxId string, serialized by Moshi through a generated
 * adapter.
 */
package genesis.nebula.data.entity.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserIdentityHashRequestEntity(

	@Json(name = "inboxId")
	val inboxId: String,

)
