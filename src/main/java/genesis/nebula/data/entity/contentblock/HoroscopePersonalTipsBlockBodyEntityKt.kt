@file:JvmName("HoroscopePersonalTipsBlockBodyEntityKt")

package genesis.nebula.data.entity.contentblock

import genesis.nebula.data.entity.horoscope.toDomain
import genesis.nebula.model.contentblock.HoroscopePersonalTipsBlockBody

/**
 * Tips map one to one and keep their order, so an empty list stays empty.
 */
fun HoroscopePersonalTipsBlockBodyEntity.map() = HoroscopePersonalTipsBlockBody(
    period = period.toDomain(),
    tipItems = tipItems.map { it.map() },
)

/**
 * Copies every field unchanged, so image stays a plain string.
 */
fun HoroscopePersonalTipsBlockBodyEntity.TipItem.map() = HoroscopePersonalTipsBlockBody.TipItem(
    type = type,
    title = title,
    shortTitle = shortTitle,
    description = description,
    image = image,
)
