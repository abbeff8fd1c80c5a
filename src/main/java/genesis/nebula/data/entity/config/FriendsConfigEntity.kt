/*
 * Holds the free friends settings: the is_enable flag, the free_friends_count value and whether
 * premium sits at the start or end.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class FriendsConfigEntity(
    @SerializedName("is_enable") val isEnable: Boolean,
    @SerializedName("free_friends_count") val count: Int,
    val premium: PremiumPlace,
) {
    @Suppress("EnumEntryName", "unused")
    enum class PremiumPlace {
        @SerializedName("start")
        Start,

        @SerializedName("end")
        End,
    }
}
