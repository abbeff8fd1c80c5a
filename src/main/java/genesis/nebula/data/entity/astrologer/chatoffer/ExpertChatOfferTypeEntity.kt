/*
 * Gson enum whose constants are read from lowercase JSON strings via SerializedName.
 */
package genesis.nebula.data.entity.astrologer.chatoffer

import com.google.gson.annotations.SerializedName

enum class ExpertChatOfferTypeEntity {
    @SerializedName("offline")
    OFFLINE,
    @SerializedName("online")
    ONLINE,
    @SerializedName("audio")
    AUDIO,
}
