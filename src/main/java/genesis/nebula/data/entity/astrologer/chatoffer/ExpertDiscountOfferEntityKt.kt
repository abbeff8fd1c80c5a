/*
 * Maps discount offers between the entity and domain models, copying id, type and price and
 * mapping the display block when present.
 */
@file:JvmName("ExpertDiscountOfferEntityKt")

package genesis.nebula.data.entity.astrologer.chatoffer

import unnamed.ExpertDiscountOffer

/**
 * A null display stays null instead of being mapped.
 */
fun ExpertDiscountOfferEntity.toDomain(): ExpertDiscountOffer = ExpertDiscountOffer(
    id = id,
    type = type,
    price = price,
    display = display?.toDomain(),
)

fun ExpertDiscountOffer.toEntity(): ExpertDiscountOfferEntity = ExpertDiscountOfferEntity(
    id = id,
    type = type,
    price = price,
    display = display?.toEntity(),
)
