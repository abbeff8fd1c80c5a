/*
 * Gson-mapped request body carrying only the reason for a report.
 */
package genesis.nebula.data.entity.files.report

import com.google.gson.annotations.SerializedName

data class ReportFileRequestEntity(
    @SerializedName("reason")
    val reason: String
)
