/*
 * Server description of an uploaded file, with status strings, an optional moderation status and
 * its versions.
 */
package genesis.nebula.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkFileDetail(
    val id: String,
    val flowStatus: String,
    val manualModerationStatus: String?,
    val versions: NetworkFileVersions
)
