/*
 * Wraps the list of file entries found under the files key.
 */
package ob.co.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkFilesData(
    val files: List<NetworkFileDetail>,
)
