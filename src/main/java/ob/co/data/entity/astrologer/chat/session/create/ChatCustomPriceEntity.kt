/*
 * Moshi-serialized custom price sent with a chat session creation request. It pairs an id and a
 * type string with a Float price.
 */
package ob.co.data.entity.astrologer.chat.session.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatCustomPriceEntity(@Json(name = "id") val id: String,
                            @Json(name = "price") val price: Float,
                            @Json(name = "type") val type: String)
