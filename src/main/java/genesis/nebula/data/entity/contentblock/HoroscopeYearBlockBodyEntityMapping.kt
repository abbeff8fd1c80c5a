/*
 * Converts year-horoscope block entities into domain values: the sealed map dispatches to
 * Focus.map, which copies title, subtitle and the same focusPoints list.
 */
@file:JvmName("HoroscopeYearBlockBodyEntityKt")

package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.HoroscopeYearBlockBody

fun HoroscopeYearBlockBodyEntity.Focus.map() = HoroscopeYearBlockBody.Focus(
    title = title,
    subtitle = subtitle,
    focusPoints = focusPoints,
)

fun HoroscopeYearBlockBodyEntity.map(): HoroscopeYearBlockBody =
    when (this) {
        is HoroscopeYearBlockBodyEntity.Focus -> this.map()
    }
