/*
 * Models one chat session from the network: two millisecond timestamps, an id and a type, with
 * Moshi mapping the snake_case JSON keys to these properties.
 */
package genesis.nebula.feature.chatroom.data.source.models.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkChatSessionResponse(
    @Json(name = "started_at_ms")
    val startedAtMs: Long,
    @Json(name = "finished_at_ms")
    val finishedAtMs: Long,
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
) {
    // Hash and text use the order id, type, startedAtMs, finishedAtMs rather than the constructor order.
    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash;
        // Long.hashCode folds the high and low 32 bits together, so a timestamp of 0 adds 0.
        var result = id.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + startedAtMs.hashCode()
        return result * 31 + finishedAtMs.hashCode()
    }

    override fun toString(): String {
        return "NetworkChatSessionResponse(id=$id, type=$type, startedAtMs=$startedAtMs, finishedAtMs=$finishedAtMs)"
    }
}
