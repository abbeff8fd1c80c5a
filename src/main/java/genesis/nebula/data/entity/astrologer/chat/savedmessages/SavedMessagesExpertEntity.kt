/*
 * Gson record of the expert tied to a saved message, where each property reads the JSON key of the
 * same name.
 */
package genesis.nebula.data.entity.astrologer.chat.savedmessages

import com.google.gson.annotations.SerializedName

data class SavedMessagesExpertEntity(
    @SerializedName("avatar") val avatar: String,
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
