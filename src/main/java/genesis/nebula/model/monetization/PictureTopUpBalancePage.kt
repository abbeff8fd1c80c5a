/*
 * Adds a required USD price and an optional bonus id to a picture page; the constructor leaves
 * every inherited field at its default.
 */
package genesis.nebula.model.monetization

import com.google.gson.annotations.SerializedName

class PictureTopUpBalancePage(
    @SerializedName("usd_price")
    val price: Float,
    @SerializedName("bonus_id")
    val bonusId: String? = null
) : PicturePremiumPage()
