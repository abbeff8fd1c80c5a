/*
 * A picture page extended with a try amount, an enabled flag that is off by default, and a type
 * string. Its inherited fields start at their defaults.
 */
package genesis.nebula.model.remoteconfig

import genesis.nebula.model.monetization.PicturePremiumPage

import com.google.gson.annotations.SerializedName

class DeepMonetizationPage(
    @SerializedName("try_amount")
    val amount: Int = 0,
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
    @SerializedName("type")
    val type: String? = null
) : PicturePremiumPage()
