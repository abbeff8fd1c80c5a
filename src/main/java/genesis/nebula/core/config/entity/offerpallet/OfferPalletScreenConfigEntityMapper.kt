@file:JvmName("OfferPalletScreenConfigEntityKt")

package genesis.nebula.core.config.entity.offerpallet

import unnamed.OfferPalletScreenDomain

/**
 * Payment-count packs keep their JSON order. No sorting or overlap check happens here.
 */
fun OfferPalletScreenConfigEntity.toDomain(): OfferPalletScreenDomain {
    return OfferPalletScreenDomain(
        defaultPack = this.defaultPack.toDomain(),
        paymentCountPacks = this.paymentCountPacks.map { it.toDomain() }
    )
}
