/*
 * Immutable reaction record with a code, a sender and a timestamp, each required and mapped to the
 * JSON key of the same name.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkReaction(
  @Json(name = "code")
  public val code: String,
  @Json(name = "sender")
  public val sender: String,
  @Json(name = "timestamp")
  public val timestamp: Long,
)
