/*
 * Ties a pack to payment numbers from paymentNumberFrom, default 1, to a nullable paymentNumberTo,
 * with an empty default pack.
 */
package genesis.nebula.core.config.entity.offerpallet

import com.google.gson.annotations.SerializedName

class OfferPalletPaymentCountPackEntity(
    @SerializedName("payment_number_from")
    val paymentNumberFrom: Int = 1,
    @SerializedName("payment_number_to")
    val paymentNumberTo: Int? = null,
    @SerializedName("pack")
    val pack: OfferPalletPackEntity = OfferPalletPackEntity(),
)
