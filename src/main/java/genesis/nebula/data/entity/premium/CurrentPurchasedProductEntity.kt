/*
 * Describes a purchased product, with JSON product_id mapped to sku alongside type and token.
 */
package genesis.nebula.data.entity.premium

import com.google.gson.annotations.SerializedName

class CurrentPurchasedProductEntity(
    @SerializedName("product_id") val sku: String,
    val type: String,
    val token: String,
)
