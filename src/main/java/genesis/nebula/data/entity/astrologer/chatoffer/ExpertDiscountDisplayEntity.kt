/*
 * Gson model of how a discount is shown: its text, discount value and list of color strings.
 */
package genesis.nebula.data.entity.astrologer.chatoffer

import com.google.gson.annotations.SerializedName

data class ExpertDiscountDisplayEntity(
    @SerializedName("text")
    val text: String,
    @SerializedName("discount")
    val discount: Float,
    @SerializedName("colors")
    val colors: List<String>,
)
