/*
 * Holds the two optional versions of a file, original and preview, either of which may be null.
 */
package ob.co.shared.chat.data.source.file.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkFileVersions(
    val original: NetworkFileVersionDetail?,

    val preview: NetworkFileVersionDetail?,
)
