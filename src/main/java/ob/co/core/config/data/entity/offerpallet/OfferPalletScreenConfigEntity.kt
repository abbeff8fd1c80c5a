/*
 * Top offer pallet screen settings: a default pack and a list of payment count packs, falling back
 * to an empty pack and an empty list.
 */
package ob.co.core.config.data.entity.offerpallet

import com.google.gson.annotations.SerializedName

internal class OfferPalletScreenConfigEntity(
    @SerializedName("default_pack")
    val defaultPack: OfferPalletPackEntity = OfferPalletPackEntity(),
    @SerializedName("payment_count_packs")
    val paymentCountPacks: List<OfferPalletPaymentCountPackEntity> = emptyList(),
)
