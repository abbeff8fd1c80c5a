package genesis.nebula.feature.chatroom.data.source.models.files

import com.squareup.moshi.JsonClass

/**
 * One version of an uploaded file: its link, null when the JSON has none.
 */
@JsonClass(generateAdapter = true)
data class NetworkFileVersionDetail(
    val link: String?
)
