/*
 * Membership levels annotated for both Gson and Moshi, so either library reads and writes the same
 * lowercase strings.
 */
package genesis.nebula.data.entity.membership

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

enum class LevelTypeEntity {
    @SerializedName("silver") @Json(name = "silver") SILVER,
    @SerializedName("gold") @Json(name = "gold") GOLD,
    @SerializedName("diamond") @Json(name = "diamond") DIAMOND,
}
