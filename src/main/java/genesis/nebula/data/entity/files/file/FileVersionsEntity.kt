/*
 * Pairs a file's original and preview versions, and either one is nullable.
 */
package genesis.nebula.data.entity.files.file

import com.google.gson.annotations.SerializedName

data class FileVersionsEntity(
    @SerializedName("original")
    val original: FileVersionDetailEntity?,
    @SerializedName("preview")
    val preview: FileVersionDetailEntity?,
)
