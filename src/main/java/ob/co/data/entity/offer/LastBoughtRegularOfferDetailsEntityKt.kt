/*
 * Converts between the Gson entity and the domain offer details, copying name and amount unchanged
 * in both directions.
 */
package ob.co.data.entity.offer

import unnamed.LastBoughtRegularOfferDetails

fun LastBoughtRegularOfferDetailsEntity.toDomain() =
    LastBoughtRegularOfferDetails(
        name = name,
        amount = amount,
    )

fun LastBoughtRegularOfferDetails.toEntity() =
    LastBoughtRegularOfferDetailsEntity(
        name = name,
        amount = amount,
    )
