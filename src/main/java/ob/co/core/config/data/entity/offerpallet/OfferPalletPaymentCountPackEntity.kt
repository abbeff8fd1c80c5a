/*
 * Pairs a pack with payment numbers from and to, where from defaults to 1 and to may be null;
 * missing keys keep these defaults.
 */
package ob.co.core.config.data.entity.offerpallet

import com.google.gson.annotations.SerializedName

internal class OfferPalletPaymentCountPackEntity(
    @SerializedName("payment_number_from")
    val paymentNumberFrom: Int = 1,
    @SerializedName("payment_number_to")
    val paymentNumberTo: Int? = null,
    @SerializedName("pack")
    val pack: OfferPalletPackEntity = OfferPalletPackEntity(),
)
