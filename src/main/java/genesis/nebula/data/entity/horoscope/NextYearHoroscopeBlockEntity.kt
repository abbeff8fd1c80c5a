/*
 * Converts deserialized next-year horoscope blocks into domain models. A block's name and content
 * each go through their own map() overload. Content dispatches on its concrete variant to a
 * per-variant mapper, which copies the text fields and maps nested item lists element by element.
 * Enum conversions match by constant name, so the entity and model enums must keep identical
 * constant names.
 */
package genesis.nebula.data.entity.horoscope

import genesis.nebula.data.entity.birthchart.map
import genesis.nebula.data.entity.zodiac.map
import genesis.nebula.model.birthchart.NextYearHoroscopeBlockType
import genesis.nebula.model.horoscope.NextYearHoroscopeBlock
import genesis.nebula.model.horoscope.NextYearHoroscopeBlockContent

fun NextYearHoroscopeBlockEntity.map() =
    NextYearHoroscopeBlock(
        name.map(),
        content.map(),
    )

/**
 * valueOf throws IllegalArgumentException when the model enum has no constant of that name; for
 * example, NextYearlyFocus converts only if the model also declares NextYearlyFocus.
 */
fun NextYearHoroscopeBlockTypeEntity.map() =
    NextYearHoroscopeBlockType.valueOf(name)

/**
 * Inside each branch the smart cast makes map() resolve to that variant's own extension rather
 * than recursing into this one.
 */
fun NextYearHoroscopeBlockContentEntity.map(): NextYearHoroscopeBlockContent =
    when (this) {
        is NextYearHoroscopeBlockContentEntity.Planets -> map()
        is NextYearHoroscopeBlockContentEntity.Superpower -> map()
        is NextYearHoroscopeBlockContentEntity.Months -> map()
        is NextYearHoroscopeBlockContentEntity.Transits -> map()
        is NextYearHoroscopeBlockContentEntity.Main -> map()
        is NextYearHoroscopeBlockContentEntity.Greeting -> map()
        is NextYearHoroscopeBlockContentEntity.Focus -> map()
    }

fun NextYearHoroscopeBlockContentEntity.Planets.map() =
    NextYearHoroscopeBlockContent.Planets(
        items = items.map { it.map() },
    )

fun NextYearHoroscopeBlockContentEntity.Planets.Item.map() =
    NextYearHoroscopeBlockContent.Planets.Item(
        type = type.map(),
        title = title,
        subtitle = subtitle,
        description = description,
    )

fun NextYearHoroscopeBlockContentEntity.Superpower.map() =
    NextYearHoroscopeBlockContent.Superpower(
        title = title,
        subtitle = subtitle,
        description = description,
    )

fun NextYearHoroscopeBlockContentEntity.Months.map() =
    NextYearHoroscopeBlockContent.Months(
        items = items.map { it.map() },
    )

fun NextYearHoroscopeBlockContentEntity.Months.Item.map() =
    NextYearHoroscopeBlockContent.Months.Item(
        title = title,
        description = description,
    )

fun NextYearHoroscopeBlockContentEntity.Transits.map() =
    NextYearHoroscopeBlockContent.Transits(
        items = items.map { it.map() },
    )

/**
 * A null zodiac stays null, and only a present sign is converted.
 */
fun NextYearHoroscopeBlockContentEntity.Transits.Item.map() =
    NextYearHoroscopeBlockContent.Transits.Item(
        type = type.map(),
        zodiac = zodiac?.map(),
        title = title,
        subtitle = subtitle,
        description = description,
    )

fun NextYearHoroscopeBlockContentEntity.Transits.Item.Type.map() =
    NextYearHoroscopeBlockContent.Transits.Item.Type.valueOf(name)

/**
 * Arguments are positional, so their order must follow the model constructor's parameter order.
 */
fun NextYearHoroscopeBlockContentEntity.Main.map() =
    NextYearHoroscopeBlockContent.Main(title, description)

fun NextYearHoroscopeBlockContentEntity.Greeting.map() =
    NextYearHoroscopeBlockContent.Greeting(text)

fun NextYearHoroscopeBlockContentEntity.Focus.map() =
    NextYearHoroscopeBlockContent.Focus(title, subtitle, focusPoints)
