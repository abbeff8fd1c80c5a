/*
 * Holds a reported file's id and flow status, both required, and its moderation status, which may
 * be null.
 */
package ob.co.shared.chat.data.source.file.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkReportedFile(
    val id: String,

    @Json(name = "flow_status")
    val flowStatus: String,

    @Json(name = "manual_moderation_status")
    val manualModerationStatus: String?,
)
