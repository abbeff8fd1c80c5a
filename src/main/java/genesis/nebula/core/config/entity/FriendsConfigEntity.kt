/*
 * Friends config read by Gson: an enabled flag, a free friends count from free_friends_count, and
 * a premium place of start or end.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class FriendsConfigEntity(
    @SerializedName("is_enable")
    val isEnable: Boolean,
    @SerializedName("free_friends_count")
    val count: Int,
    val premium: PremiumPlace,
) {
    enum class PremiumPlace {
        @SerializedName("start")
        Start,

        @SerializedName("end")
        End,
    }
}
