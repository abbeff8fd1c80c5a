/*
 * Wrapper holding the list of file details received from the network.
 */
package genesis.nebula.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkFilesData(val files: List<NetworkFileDetail>)
