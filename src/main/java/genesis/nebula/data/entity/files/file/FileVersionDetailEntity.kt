/*
 * Describes one stored version of a file as decoded from JSON: its link, MIME type and timestamps,
 * kept as strings.
 */
package genesis.nebula.data.entity.files.file

import com.google.gson.annotations.SerializedName

data class FileVersionDetailEntity(
    @SerializedName("link")
    val link: String?,
    @SerializedName("mime_type")
    val mimeType: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String?,
)
