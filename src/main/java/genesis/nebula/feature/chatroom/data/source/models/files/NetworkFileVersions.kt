/*
 * Original and preview versions of a file, either of which may be null.
 */
package genesis.nebula.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkFileVersions(
    val original: NetworkFileVersionDetail?,
    val preview: NetworkFileVersionDetail?
)
