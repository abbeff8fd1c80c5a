package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * What unlocks a horoscope tab; the data layer's limit maps to it by name.
 */
enum class HoroscopeLimitEnum {
    @SerializedName("free")
    Free,

    @SerializedName("ad")
    Ad,

    @SerializedName("purchase")
    Purchase,

    @SerializedName("full")
    Full,
}
