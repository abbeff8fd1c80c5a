/*
 * Describes the expert attached to a chat: identity, name, avatar, a status string, audio and
 * activity flags, and the offers list read from "chat_offers". Every field is required and
 * non-null.
 */
package genesis.nebula.feature.chatroom.data.source.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import genesis.nebula.feature.chatroom.data.source.models.offer.NetworkExpertService

/**
 * Moshi serializes this type through NetworkExpertJsonAdapter.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkExpert(

    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "avatar")
    val avatar: String,

    @Json(name = "regular_status")
    val regularStatus: String,

    @Json(name = "is_audio_allowed")
    val isAudioAllowed: Boolean,

    @Json(name = "is_active")
    val isActive: Boolean,

    @Json(name = "chat_offers")
    val chatServices: List<NetworkExpertService>,
)
