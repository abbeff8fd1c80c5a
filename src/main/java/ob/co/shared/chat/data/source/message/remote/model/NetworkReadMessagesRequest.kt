/*
 * Request body that pairs a chat id with a last-read timestamp, serialized under the keys chat_id
 * and timestamp_ms.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkReadMessagesRequest(
  @Json(name = "chat_id")
  public val chatId: String,
  @Json(name = "timestamp_ms")
  public val lastReadTimestampMs: Long,
)
