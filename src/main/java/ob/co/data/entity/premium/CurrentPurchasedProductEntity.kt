/*
 * Gson-mapped purchased product; the JSON key product_id is read into sku.
 */
package ob.co.data.entity.premium

import com.google.gson.annotations.SerializedName

class CurrentPurchasedProductEntity(
    @SerializedName("product_id")
    val sku: String,
    val type: String,
    val token: String
)
