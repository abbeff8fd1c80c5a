/*
 * Copies the preselected index and pack config list into OfferPalletPackDomain; the payment-count
 * and screen mappers reuse it for nested packs.
 */
@file:JvmName("OfferPalletPackEntityKt")

package genesis.nebula.core.config.entity.offerpallet

import unnamed.OfferPalletPackDomain

fun OfferPalletPackEntity.toDomain(): OfferPalletPackDomain {
    return OfferPalletPackDomain(
        preselectedIndex = this.preselectedIndex,
        packConfigs = this.packConfigs
    )
}
