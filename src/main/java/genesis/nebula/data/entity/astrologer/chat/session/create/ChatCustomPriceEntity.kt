/*
 * Custom price sent to the server as an object with id, price and type. Equality is by reference,
 * since this is a plain class.
 */
package genesis.nebula.data.entity.astrologer.chat.session.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatCustomPriceEntity(
    @Json(name = "id")
    val id: String,
    @Json(name = "price")
    val price: Float,
    @Json(name = "type")
    val type: String,
)
