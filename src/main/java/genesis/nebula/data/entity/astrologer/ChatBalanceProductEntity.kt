package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import unnamed.SkuPrice

/**
 * The last chat balance product bought, as the balance repository stores it: its sku and price.
 */
class ChatBalanceProductEntity(
    @SerializedName("sku") val sku: String,
    @SerializedName("price") val price: Float,
)

fun ChatBalanceProductEntity.map() = SkuPrice(sku = sku, price = price)

fun SkuPrice.map() = ChatBalanceProductEntity(sku = sku, price = price)
