/*
 * Expert status constants read from lowercase JSON strings via Gson annotations.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName

enum class ExpertStatusEntity {
    @SerializedName("online")
    ONLINE,

    @SerializedName("offline")
    OFFLINE,

    @SerializedName("busy")
    BUSY,
}
