/*
 * Converts between the offer-details entity and domain LastBoughtRegularOfferDetails, copying name
 * and amount unchanged in both directions.
 */
@file:JvmName("LastBoughtRegularOfferDetailsEntityKt")

package genesis.nebula.data.entity.offer

import unnamed.LastBoughtRegularOfferDetails

fun LastBoughtRegularOfferDetailsEntity.toDomain() = LastBoughtRegularOfferDetails(
    name = name,
    amount = amount
)

fun LastBoughtRegularOfferDetails.toEntity() = LastBoughtRegularOfferDetailsEntity(
    name = name,
    amount = amount
)
