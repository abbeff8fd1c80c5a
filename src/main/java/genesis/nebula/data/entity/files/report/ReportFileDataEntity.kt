/*
 * Gson-mapped report response pairing report details, read from "report", with file information,
 * read from "file".
 */
package genesis.nebula.data.entity.files.report

import com.google.gson.annotations.SerializedName
import unnamed.ReportFileDetails
import unnamed.ReportFileInfo

data class ReportFileDataEntity(
    @SerializedName("report")
    val report: ReportFileDetails,
    @SerializedName("file")
    val file: ReportFileInfo
)
