/*
 * Builds the domain OfferPalletScreenConfig by converting the default pack and then each payment
 * count pack in list order; an empty list maps to an empty list.
 */
@file:JvmName("OfferPalletScreenConfigEntityKt")

package ob.co.core.config.data.entity.offerpallet

import unnamed.OfferPalletScreenConfig

internal fun OfferPalletScreenConfigEntity.toDomain(): OfferPalletScreenConfig =
    OfferPalletScreenConfig(
        defaultPack = defaultPack.toDomain(),
        paymentCountPacks = paymentCountPacks.map { packEntity ->
            packEntity.toDomain()
        },
    )
