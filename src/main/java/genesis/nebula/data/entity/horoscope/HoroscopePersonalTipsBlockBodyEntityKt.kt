@file:JvmName("HoroscopePersonalTipsBlockBodyEntityKt")

package genesis.nebula.data.entity.horoscope

import genesis.nebula.model.horoscope.HoroscopePersonalTipsBlockBody

fun HoroscopePersonalTipsBlockBodyEntity.map() = HoroscopePersonalTipsBlockBody(
    period = period.toDomain(),
    tipItems = tipItems.map(HoroscopePersonalTipsBlockBodyEntity.TipItem::map),
)

/**
 * Copies every field unchanged.
 */
fun HoroscopePersonalTipsBlockBodyEntity.TipItem.map() = HoroscopePersonalTipsBlockBody.TipItem(
    type = type,
    title = title,
    shortTitle = shortTitle,
    description = description,
    image = image,
)
