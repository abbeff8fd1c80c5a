/*
 * Converts one pack entity to the domain OfferPalletPack, passing both indexes and the config list
 * through unchanged.
 */
@file:JvmName("OfferPalletPackEntityKt")

package ob.co.core.config.data.entity.offerpallet

import unnamed.OfferPalletPack

internal fun OfferPalletPackEntity.toDomain(): OfferPalletPack =
    OfferPalletPack(
        preselectedIndex = preselectedIndex,
        mostPopularIndex = mostPopularIndex,
        packConfigs = packConfigs,
    )
