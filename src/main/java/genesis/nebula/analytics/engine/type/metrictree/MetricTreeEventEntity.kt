/*
 * One content interaction; Gson writes each field under its snake_case JSON key.
 */
package genesis.nebula.analytics.engine.type.metrictree

import com.google.gson.annotations.SerializedName

class MetricTreeEventEntity(
    @SerializedName("interaction_type")
    val interactionType: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("source_id")
    val sourceId: String,
)
