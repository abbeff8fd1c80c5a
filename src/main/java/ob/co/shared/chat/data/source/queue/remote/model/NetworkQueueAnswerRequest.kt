/*
 * Moshi request body for a queue answer; isAccepted travels under the JSON key result.
 */
package ob.co.shared.chat.data.source.queue.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkQueueAnswerRequest(
    @Json(name = "result")
    val isAccepted: Boolean
)
