/*
 * Maps discount display data between the entity and the domain model, copying the text and colors
 * directly.
 */
@file:JvmName("ExpertDiscountDisplayEntityKt")

package genesis.nebula.data.entity.astrologer.chatoffer

import unnamed.ExpertDiscountDisplay
import unnamed.NumberConverter

/**
 * The discount is passed through NumberConverter.fromFloat when mapping to domain.
 */
fun ExpertDiscountDisplayEntity.toDomain(): ExpertDiscountDisplay = ExpertDiscountDisplay(
    text = text,
    discount = NumberConverter.fromFloat(discount),
    colors = colors,
)

/**
 * The reverse mapping assigns discount directly with no converter call.
 */
fun ExpertDiscountDisplay.toEntity(): ExpertDiscountDisplayEntity = ExpertDiscountDisplayEntity(
    text = text,
    discount = discount,
    colors = colors,
)
