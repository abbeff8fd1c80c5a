/*
 * Gson model of a special offer: an optional type, the product ids it covers and an optional
 * discount.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class SpecialOfferConfigEntity(
    val type: Type?,
    val products: List<String>,
    val discount: Float?
) {
    enum class Type {
        @SerializedName("default") Default
    }
}
