/*
 * Converts horoscope content-block entities into domain models. ContentBlockEntity.map converts
 * its name and its body. The body dispatcher picks a converter by sealed subtype, and next-year
 * bodies branch again by variant. Each variant builds the matching HoroscopeNextYearBlockBody, and
 * list items are mapped one by one in their original order. Text fields are copied across
 * unchanged, and enum-like types convert by constant name.
 */
@file:JvmName("ContentBlockEntityKt")

package genesis.nebula.data.entity.horoscope

import genesis.nebula.data.entity.birthchart.map
import genesis.nebula.data.entity.zodiac.map
import genesis.nebula.model.horoscope.ContentBlock
import genesis.nebula.model.horoscope.ContentBlockBody
import genesis.nebula.model.horoscope.HoroscopeNextYearBlockBody

/**
 * Name and content each go through their own map extension, so any failure in either one, such as
 * an unmatched enum name, aborts the whole block.
 */
fun ContentBlockEntity.map() = ContentBlock(
    name = name.map(),
    content = content.map(),
)

/**
 * Covers all seven next-year variants. Smart cast narrows this in each branch, so map() resolves
 * to the variant-specific extension below and not back to this function.
 */
fun NextYearHoroscopeBlockBodyEntity.map(): HoroscopeNextYearBlockBody = when (this) {
    is NextYearHoroscopeBlockBodyEntity.Planets -> map()
    is NextYearHoroscopeBlockBodyEntity.Superpower -> map()
    is NextYearHoroscopeBlockBodyEntity.Months -> map()
    is NextYearHoroscopeBlockBodyEntity.Transits -> map()
    is NextYearHoroscopeBlockBodyEntity.Main -> map()
    is NextYearHoroscopeBlockBodyEntity.Greeting -> map()
    is NextYearHoroscopeBlockBodyEntity.Focus -> map()
}

/**
 * Next-year bodies are routed to the dispatcher above. Adding a new ContentBlockBodyEntity subtype
 * without a branch here stops this `when` from compiling.
 */
fun ContentBlockBodyEntity.map(): ContentBlockBody = when (this) {
    is NextYearHoroscopeBlockBodyEntity -> map()
    is HoroscopePersonalTipsBlockBodyEntity -> map()
    is ReadingsCardBlockBodyEntity -> map()
    is ReadingsQuizBlockBodyEntity -> map()
    is ReadingsQuizQuestionBlockBodyEntity -> map()
}

/**
 * Item order is preserved, and an empty items list yields a Planets with no items.
 */
fun NextYearHoroscopeBlockBodyEntity.Planets.map(): HoroscopeNextYearBlockBody.Planets {
    return HoroscopeNextYearBlockBody.Planets(
        items = items.map { it.map() }
    )
}

fun NextYearHoroscopeBlockBodyEntity.Planets.Item.map(): HoroscopeNextYearBlockBody.Planets.Item {
    return HoroscopeNextYearBlockBody.Planets.Item(
        type = type.map(),
        title = title,
        subtitle = subtitle,
        description = description,
    )
}

fun NextYearHoroscopeBlockBodyEntity.Superpower.map(): HoroscopeNextYearBlockBody.Superpower {
    return HoroscopeNextYearBlockBody.Superpower(
        title = title,
        subtitle = subtitle,
        description = description,
    )
}

fun NextYearHoroscopeBlockBodyEntity.Months.map(): HoroscopeNextYearBlockBody.Months {
    return HoroscopeNextYearBlockBody.Months(
        items = items.map { it.map() }
    )
}

fun NextYearHoroscopeBlockBodyEntity.Months.Item.map(): HoroscopeNextYearBlockBody.Months.Item {
    return HoroscopeNextYearBlockBody.Months.Item(
        title = title,
        description = description,
    )
}

fun NextYearHoroscopeBlockBodyEntity.Transits.map(): HoroscopeNextYearBlockBody.Transits {
    return HoroscopeNextYearBlockBody.Transits(
        items = items.map { it.map() }
    )
}

fun NextYearHoroscopeBlockBodyEntity.Transits.Item.map(): HoroscopeNextYearBlockBody.Transits.Item {
    // zodiac is optional, so a null value stays null and is never mapped.
    return HoroscopeNextYearBlockBody.Transits.Item(
        type = type.map(),
        zodiac = zodiac?.map(),
        title = title,
        subtitle = subtitle,
        description = description,
    )
}

fun NextYearHoroscopeBlockBodyEntity.Transits.Item.Type.map(): HoroscopeNextYearBlockBody.Transits.Item.Type {
    // Matching is by exact constant name, so entity and domain types must share names. For
    // example, a Type constant missing from the domain makes valueOf throw
    // IllegalArgumentException.
    return HoroscopeNextYearBlockBody.Transits.Item.Type.valueOf(name)
}

fun NextYearHoroscopeBlockBodyEntity.Main.map(): HoroscopeNextYearBlockBody.Main {
    return HoroscopeNextYearBlockBody.Main(
        title = title,
        description = description,
    )
}

fun NextYearHoroscopeBlockBodyEntity.Greeting.map(): HoroscopeNextYearBlockBody.Greeting {
    return HoroscopeNextYearBlockBody.Greeting(
        text = text,
    )
}

fun NextYearHoroscopeBlockBodyEntity.Focus.map(): HoroscopeNextYearBlockBody.Focus {
    return HoroscopeNextYearBlockBody.Focus(
        title = title,
        subtitle = subtitle,
        focusPoints = focusPoints,
    )
}
