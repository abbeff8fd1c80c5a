/*
 * Pairs the optional original and preview versions of one file.
 */
package ob.co.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkFileVersions(
    val original: NetworkFileVersionDetail?,
    val preview: NetworkFileVersionDetail?,
)
