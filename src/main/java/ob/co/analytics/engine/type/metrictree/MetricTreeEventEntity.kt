/*
 * One content interaction event. Gson writes its fields under the snake_case names shown, and
 * createdAt holds epoch milliseconds.
 */
package ob.co.analytics.engine.type.metrictree

import com.google.gson.annotations.SerializedName

internal class MetricTreeEventEntity(
    @SerializedName("interaction_type")
    val interactionType: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("source_id")
    val sourceId: String,
)
