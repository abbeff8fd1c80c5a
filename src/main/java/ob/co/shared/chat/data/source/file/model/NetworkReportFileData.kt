/*
 * Holds the reported file returned under the JSON key file, which may not be null.
 */
package ob.co.shared.chat.data.source.file.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkReportFileData(
    @Json(name = "file")
    val file: NetworkReportedFile
)
