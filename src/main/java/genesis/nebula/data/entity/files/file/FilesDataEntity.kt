/*
 * Wraps the JSON "files" array, which Gson decodes into FileDetailEntity records.
 */
package genesis.nebula.data.entity.files.file

import com.google.gson.annotations.SerializedName

data class FilesDataEntity(
    @SerializedName("files")
    val files: List<FileDetailEntity>,
)
