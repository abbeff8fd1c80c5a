@file:JvmName("OfferPalletPaymentCountPackEntityKt")

package ob.co.core.config.data.entity.offerpallet

import unnamed.OfferPalletPaymentCountPack

/**
 * The nested pack is converted too, so the result holds no entity types.
 */
internal fun OfferPalletPaymentCountPackEntity.toDomain(): OfferPalletPaymentCountPack =
    OfferPalletPaymentCountPack(
        paymentNumberFrom = paymentNumberFrom,
        paymentNumberTo = paymentNumberTo,
        pack = pack.toDomain(),
    )
