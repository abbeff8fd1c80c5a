/*
 * Wraps the list of file entries found under the JSON key files.
 */
package ob.co.shared.chat.data.source.file.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkFilesData(
    val files: List<NetworkFileDetail>
)
