package genesis.nebula.data.entity.astrologer.chat.message

import com.google.gson.annotations.SerializedName

/**
 * A chat message. type is filled in by AstrologerChatMessageDeserializer from the "model" object,
 * and sessionType from "session.session_type".
 */
class AstrologerChatMessageEntity(
    val id: String,
    val sender: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("read_at")
    val readAt: Long?,
    @SerializedName("native_session")
    val nativeSession: NativeSession?,
    @Transient
    var type: AstrologerChatMessageTextEntity,
    val isDraft: Boolean = false,
    @Transient
    var sessionType: String,
) {

    class NativeSession(val type: Type?) {

        /**
         * Stored by name in the message table, and read back by name.
         */
        enum class Type {
            @SerializedName("autoping")
            AutoPing,

            @SerializedName("specialist_messenger")
            SpecialistMessenger,

            @SerializedName("offline")
            Offline,

            @SerializedName("online")
            Online,

            @SerializedName("ping")
            Ping,

            @SerializedName("regular")
            Regular,

            @SerializedName("messenger")
            Messenger,
        }
    }
}
