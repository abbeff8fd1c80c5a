@file:JvmName("OfferPalletPaymentCountPackEntityKt")

package genesis.nebula.core.config.entity.offerpallet

import unnamed.OfferPaymentCountPackDomain

fun OfferPalletPaymentCountPackEntity.toDomain(): OfferPaymentCountPackDomain {
    return OfferPaymentCountPackDomain(
        paymentNumberFrom = this.paymentNumberFrom,
        paymentNumberTo = this.paymentNumberTo,
        pack = this.pack.toDomain()
    )
}
