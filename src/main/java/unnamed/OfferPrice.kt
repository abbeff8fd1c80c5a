/*
 * Serializable offer price; OfferPriceInfo must also be serializable for it to serialize.
 */
package unnamed

import java.io.Serializable

class OfferPrice(
    val id: String,
    val type: String,
    val scale: Float,
    val display: OfferPriceInfo
) : Serializable
