/*
 * Holds the required reason sent with a file report, under the JSON key reason.
 */
package ob.co.shared.chat.data.source.file.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkReportFileRequest(
    @Json(name = "reason")
    val reason: String
)
