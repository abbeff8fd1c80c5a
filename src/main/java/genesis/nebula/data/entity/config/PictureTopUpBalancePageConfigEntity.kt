/*
 * Holds a picture top-up balance page entry parsed from JSON. It is a BalancePageConfigEntity
 * subtype carrying a USD price as a Float and an optional bonus id.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import unnamed.uua as BalancePageConfigEntity
import unnamed.zua as PictureTopUpBalancePageConfig

class PictureTopUpBalancePageConfigEntity(
    @SerializedName("usd_price") val price: Float,
    @SerializedName("bonus_id") val bonusId: String? = null,
) : BalancePageConfigEntity()

fun PictureTopUpBalancePageConfigEntity.map() = PictureTopUpBalancePageConfig()
