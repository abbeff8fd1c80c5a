/*
 * Gson model of a special offer with an optional type, a list of product strings and an optional
 * discount.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class SpecialOfferConfigEntity(
    val type: Type?,
    val products: List<String>,
    val discount: Float?,
) {
    enum class Type {
        @SerializedName("default")
        Default
    }
}
