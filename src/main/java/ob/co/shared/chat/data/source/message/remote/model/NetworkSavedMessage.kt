/*
 * Record of a required id and an optional savedAtMs value, read from the JSON key saved_at_ms.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkSavedMessage(
  @Json(name = "id")
  public val id: String,
  @Json(name = "saved_at_ms")
  public val savedAtMs: Long?,
)
