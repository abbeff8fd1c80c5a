/*
 * Holds one file entry decoded from JSON: an id, a flow status, an optional manual moderation
 * status, and its versions.
 */
package ob.co.feature.chatroom.data.source.models.files

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkFileDetail(
    val id: String,
    @param:Json(name = "flow_status") val flowStatus: String,
    @param:Json(name = "manual_moderation_status") val manualModerationStatus: String?,
    val versions: NetworkFileVersions,
)
