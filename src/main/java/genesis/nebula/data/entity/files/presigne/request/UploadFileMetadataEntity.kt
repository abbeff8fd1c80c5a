/*
 * Metadata sent for each file: its last-modified value, MIME type, original name and size, each
 * written by Gson under a key with the same name.
 */
package genesis.nebula.data.entity.files.presigne.request

import com.google.gson.annotations.SerializedName

data class UploadFileMetadataEntity(
    @SerializedName("lastModified")
    val lastModified: Long,
    @SerializedName("mimeType")
    val mimeType: String,
    @SerializedName("originalName")
    val originalName: String,
    @SerializedName("size")
    val size: Long
)
