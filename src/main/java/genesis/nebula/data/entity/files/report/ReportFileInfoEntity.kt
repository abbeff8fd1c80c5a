/*
 * Gson-mapped file information carrying the file's id and status string.
 */
package genesis.nebula.data.entity.files.report

import com.google.gson.annotations.SerializedName

data class ReportFileInfoEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String
)
