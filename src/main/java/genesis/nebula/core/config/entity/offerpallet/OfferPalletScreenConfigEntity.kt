/*
 * Top-level Gson entity for the offer pallet screen: a default pack plus payment-count packs, both
 * defaulting to empty values.
 */
package genesis.nebula.core.config.entity.offerpallet

import com.google.gson.annotations.SerializedName

class OfferPalletScreenConfigEntity(
    @SerializedName("default_pack")
    val defaultPack: OfferPalletPackEntity = OfferPalletPackEntity(),
    @SerializedName("payment_count_packs")
    val paymentCountPacks: List<OfferPalletPaymentCountPackEntity> = emptyList(),
)
