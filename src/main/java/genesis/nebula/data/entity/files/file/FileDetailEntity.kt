/*
 * Holds one file record decoded by Gson from JSON. Each property is bound to its snake_case key by
 * @SerializedName, statuses and timestamps stay as raw strings, and versions nests the per-version
 * details.
 */
package genesis.nebula.data.entity.files.file

import com.google.gson.annotations.SerializedName

/**
 * Of the status fields, only manualModerationStatus is declared nullable.
 */
data class FileDetailEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("flow_status")
    val flowStatus: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("auto_moderation_nsfw_status")
    val autoModerationNsfwStatus: String,
    @SerializedName("auto_moderation_text_content_status")
    val autoModerationTextContentStatus: String,
    @SerializedName("manual_moderation_status")
    val manualModerationStatus: String?,
    @SerializedName("versions")
    val versions: FileVersionsEntity,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
)
