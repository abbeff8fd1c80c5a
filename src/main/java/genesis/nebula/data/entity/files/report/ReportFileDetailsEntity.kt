/*
 * Gson-mapped report details: id and flow status, plus a manual moderation status that may be
 * null.
 */
package genesis.nebula.data.entity.files.report

import com.google.gson.annotations.SerializedName

data class ReportFileDetailsEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("flow_status")
    val flowStatus: String,
    @SerializedName("manual_moderation_status")
    val manualModerationStatus: String?
)
