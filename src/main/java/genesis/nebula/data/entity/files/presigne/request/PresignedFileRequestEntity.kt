/*
 * Request body that pairs one chat reference with metadata for each file, which Gson writes under
 * the keys "chat" and "files".
 */
package genesis.nebula.data.entity.files.presigne.request

import com.google.gson.annotations.SerializedName

data class PresignedFileRequestEntity(
    @SerializedName("chat")
    val chat: ChatReferenceEntity,
    @SerializedName("files")
    val files: List<UploadFileMetadataEntity>
)
