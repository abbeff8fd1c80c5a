package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The label a credits pack of the balance screen wears, if any.
 */
enum class BadgeType {
    @SerializedName("popular")
    Popular,

    @SerializedName("best_value")
    BestValue,
}
