/*
 * Message type enum whose Gson names match each key string, such as text for Text.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import com.google.gson.annotations.SerializedName

enum class AstrologerChatMessageTypeEntity(val key: String) {
    @SerializedName("text")
    Text("text"),
    @SerializedName("audio")
    Audio("audio"),
}
