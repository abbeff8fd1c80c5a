/*
 * Queue assignment with an optional specialist id and name, both nullable.
 */
package ob.co.data.source.queue.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkUserQueue (
    val specialistId: String?,
    val specialistName: String?
)
