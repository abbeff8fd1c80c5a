/*
 * Lists the message payload types, each keyed by the same lowercase string as its Gson name.
 */
package ob.co.data.entity.astrologer.chat.message

import com.google.gson.annotations.SerializedName

internal enum class AstrologerChatMessageTypeEntity(val key: String) {
    @SerializedName("text")
    Text("text"),
    @SerializedName("audio")
    Audio("audio")
}
