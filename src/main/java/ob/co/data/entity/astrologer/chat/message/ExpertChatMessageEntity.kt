/*
 * Defines the Gson shape of an expert chat message. Snake_case keys map onto Kotlin fields through
 * SerializedName. Nested classes model the quoted reply, the reactions and the session type, and
 * enum constants are matched to their JSON strings. The message type is never read from JSON and
 * has to be assigned after parsing.
 */
package ob.co.data.entity.astrologer.chat.message

import com.google.gson.annotations.SerializedName

import ob.co.data.entity.astrologer.chat.message.extradata.MessageExtraDataEntity

data class ExpertChatMessageEntity(
    @SerializedName("uuid")
    val id: String,
    @SerializedName("session_id")
    val sessionId: String?,
    val sender: String,
    @SerializedName("created_at_ms")
    val createdAt: Long,
    @SerializedName("read_at")
    val readAt: Long?,

    @Transient
    var type: Type,
    val isDraft: Boolean = false,

    @SerializedName("reply_to")
    val replyTo: ReplyToEntity?,
    val reactions: List<ReactionEntity>?,

    @SerializedName("is_saved_by_user")
    val isSaved: Boolean,

    @SerializedName("edited_at_ms")
    val editedAtMs: Long?,

    @SerializedName("files")
    val files: List<String>?,
    @SerializedName("extra_data")
    val extraData: MessageExtraDataEntity?
) {
    /**
     * Copy of the quoted message's id, sender, text and files, embedded in the message that
     * replies to it.
     */
    class ReplyToEntity(
        @SerializedName("uuid")
        val id: String,
        val sender: String,
        val text: String,
        @SerializedName("files")
        val files: List<String>?
    )

    /**
     * Sender is kept as the lowercase string produced by the mappers, and timestamp is passed
     * through unchanged.
     */
    class ReactionEntity(
        val code: Code,
        val sender: String,
        val timestamp: Long
    ) {
        /**
         * Gson reads and writes these constants by their SerializedName strings, so the JSON value
         * HEART becomes Heart. An unknown string deserializes to null, even though code is
         * declared non-null.
         */
        enum class Code {
            @SerializedName("HEART")
            Heart,

            @SerializedName("SMILING_EYES")
            SmilingEyes,

            @SerializedName("THUMBS_UP")
            ThumbsUp,

            @SerializedName("PRAY_HANDS")
            PrayHands,

            @SerializedName("HUNDRED")
            Hundred,

            @SerializedName("NAIL_CARE")
            NailCare,

            @SerializedName("EYES")
            Eyes,

            @SerializedName("FLUSHED")
            Flushed,
            @SerializedName("PENSIVE")
            Pensive,
            @SerializedName("THUMBS_DOWN")
            ThumbsDown
        }
    }

    /**
     * Implemented by the concrete payload classes, and id tells which kind of message the payload
     * holds.
     */
    interface Type {
        val id: AstrologerChatMessageTypeEntity
    }

    class NativeSession(
        val type: Type?
    ) {
        /**
         * The mappers compare constant names against SessionTypeDomain, while JSON carries the
         * SerializedName strings, so renaming a constant changes the domain mapping but not the
         * wire format.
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

            @SerializedName("free")
            Free,

            @SerializedName("free_question")
            FreQuestion,

            @SerializedName("free_reward")
            FreReward,

            @SerializedName("ping_after_reject")
            PingAfterReject
        }
    }
}
