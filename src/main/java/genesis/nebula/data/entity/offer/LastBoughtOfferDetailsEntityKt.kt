/*
 * Converts the offer details entity to wfb and back, copying name and amount field for field in
 * each direction.
 */
@file:JvmName("LastBoughtOfferDetailsEntityKt")

package genesis.nebula.data.entity.offer

import unnamed.wfb

internal fun LastBoughtOfferDetailsEntity.toDomain() =
    wfb(
        name = name,
        amount = amount,
    )

internal fun wfb.toEntity() =
    LastBoughtOfferDetailsEntity(
        name = name,
        amount = amount,
    )
