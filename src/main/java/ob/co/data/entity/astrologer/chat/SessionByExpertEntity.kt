package ob.co.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

import unnamed.SessionByExpert

data class SessionByExpertEntity(
        @SerializedName("chat_id")
    val chatId: String,
        @SerializedName("expert_id")
    val expertId: String,
        @SerializedName("session_id")
    val sessionId: String
)

fun SessionByExpertEntity.toDomain(): SessionByExpert {
    return SessionByExpert(this.chatId, this.expertId, this.sessionId)
}
