/*
 * Single-field payload carrying a required emotion string under the JSON key emotion.
 */
package ob.co.shared.chat.data.source.message.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkUserEmotion(
  @Json(name = "emotion")
  public val emotion: String,
)
