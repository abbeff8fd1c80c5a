/*
 * Converts month-horoscope block entities into domain HoroscopeMonthBlockBody values, with the
 * sealed map dispatching to the ImportantDays overload, which copies each field unchanged.
 */
@file:JvmName("HoroscopeMonthBlockBodyEntityKt")

package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.HoroscopeMonthBlockBody

fun HoroscopeMonthBlockBodyEntity.ImportantDays.map() = HoroscopeMonthBlockBody.ImportantDays(
    favorableDaysTitle = favorableDaysTitle,
    challengingDaysTitle = challengingDaysTitle,
    favorableDaysSubtitle = favorableDaysSubtitle,
    challengingDaysSubtitle = challengingDaysSubtitle,
    image = image
)

/**
 * The when has no else branch, so each new subtype needs a branch here.
 */
fun HoroscopeMonthBlockBodyEntity.map(): HoroscopeMonthBlockBody =
    when (this) {
        is HoroscopeMonthBlockBodyEntity.ImportantDays -> this.map()
    }
