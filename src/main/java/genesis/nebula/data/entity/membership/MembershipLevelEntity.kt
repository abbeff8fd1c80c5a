/*
 * Holds one membership level mapped by Gson's SerializedName keys. Only type and maxMinutes are
 * declared nullable.
 */
package genesis.nebula.data.entity.membership

import com.google.gson.annotations.SerializedName

data class MembershipLevelEntity(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: LevelTypeEntity?,
    @SerializedName("min_minutes")
    val minMinutes: Int,
    @SerializedName("max_minutes")
    val maxMinutes: Int?,
    @SerializedName("cashback_multiplier")
    val cashbackMultiplier: Float
)
