package genesis.nebula.feature.chatroom.data.source.models.files

import unnamed.JsonClass

/**
 * A missing or null "files" key fails parsing; an empty array is accepted.
 */
@JsonClass(generateAdapter = true)
data class NetworkFilesData(val files: List<NetworkFileDetail>)
