@file:JvmName("HoroscopeCommonBlockBodyEntityKt")

package genesis.nebula.data.entity.contentblock

import genesis.nebula.data.entity.birthchart.toDomain
import genesis.nebula.data.entity.horoscope.toDomain
import genesis.nebula.data.entity.zodiac.toDomain
import genesis.nebula.model.contentblock.HoroscopeCommonBlockBody
import unnamed.TransitType

fun HoroscopeCommonBlockBodyEntity.toDomain(): HoroscopeCommonBlockBody =
    when (this) {
        is HoroscopeCommonBlockBodyEntity.BirthChartInfo -> toDomain()
        is HoroscopeCommonBlockBodyEntity.Focus -> toDomain()
        is HoroscopeCommonBlockBodyEntity.Main -> toDomain()
        is HoroscopeCommonBlockBodyEntity.Spheres -> toDomain()
        is HoroscopeCommonBlockBodyEntity.SpheresRedesign -> toDomain()
        is HoroscopeCommonBlockBodyEntity.PersonalTips -> toDomain()
        is HoroscopeCommonBlockBodyEntity.Planets -> toDomain()
        is HoroscopeCommonBlockBodyEntity.Superpower -> toDomain()
        is HoroscopeCommonBlockBodyEntity.Months -> toDomain()
        is HoroscopeCommonBlockBodyEntity.Transits -> toDomain()
        is HoroscopeCommonBlockBodyEntity.Greeting -> toDomain()
    }

fun HoroscopeCommonBlockBodyEntity.BirthChartInfo.toDomain() =
    HoroscopeCommonBlockBody.BirthChartInfo(
        title = title,
        image = image,
    )

fun HoroscopeCommonBlockBodyEntity.Focus.toDomain() =
    HoroscopeCommonBlockBody.Focus(
        title = title,
        subtitle = subtitle,
        image = image,
    )

/**
 * focus is optional: a null entity focus stays null instead of being converted.
 */
fun HoroscopeCommonBlockBodyEntity.Main.toDomain() =
    HoroscopeCommonBlockBody.Main(
        title = title,
        titleEn = titleEn,
        description = description,
        image = image,
        focus = focus?.toDomain(),
    )

fun HoroscopeCommonBlockBodyEntity.Spheres.toDomain() =
    HoroscopeCommonBlockBody.Spheres(
        title = title,
        titleEn = titleEn,
        infoText = infoText,
        spheres = spheres.map { it.toDomain() },
    )

/**
 * The redesigned entity maps into the same domain Spheres type as the older one, with info
 * becoming infoText and areas becoming spheres, so consumers cannot tell which entity shape it
 * came from.
 */
fun HoroscopeCommonBlockBodyEntity.SpheresRedesign.toDomain() =
    HoroscopeCommonBlockBody.Spheres(
        title = title,
        titleEn = titleEn,
        infoText = info,
        spheres = areas.map { it.toDomain() },
    )

/**
 * The older sphere's color field fills the domain colors field, while the redesigned sphere below
 * already names it colors.
 */
fun HoroscopeCommonBlockBodyEntity.Spheres.Sphere.toDomain() =
    HoroscopeCommonBlockBody.Spheres.Sphere(
        title = title,
        titleEn = titleEn,
        description = description,
        image = image,
        percentage = percentage,
        colors = color,
    )

fun HoroscopeCommonBlockBodyEntity.SpheresRedesign.Sphere.toDomain() =
    HoroscopeCommonBlockBody.Spheres.Sphere(
        title = title,
        titleEn = titleEn,
        description = description,
        image = image,
        percentage = percentage,
        colors = colors,
    )

fun HoroscopeCommonBlockBodyEntity.PersonalTips.toDomain() =
    HoroscopeCommonBlockBody.PersonalTips(
        period = period.toDomain(),
        tipItems = tipItems.map { it.toDomain() },
    )

fun HoroscopeCommonBlockBodyEntity.PersonalTips.TipItem.toDomain() =
    HoroscopeCommonBlockBody.PersonalTips.TipItem(
        type = type,
        title = title,
        shortTitle = shortTitle,
        description = description,
        image = image,
    )

fun HoroscopeCommonBlockBodyEntity.Planets.toDomain() =
    HoroscopeCommonBlockBody.Planets(
        items = items.map { it.toDomain() },
    )

fun HoroscopeCommonBlockBodyEntity.Planets.Item.toDomain() =
    HoroscopeCommonBlockBody.Planets.Item(
        type = type.toDomain(),
        title = title,
        subtitle = subtitle,
        description = description,
    )

fun HoroscopeCommonBlockBodyEntity.Superpower.toDomain() =
    HoroscopeCommonBlockBody.Superpower(
        title = title,
        subtitle = subtitle,
        description = description,
    )

fun HoroscopeCommonBlockBodyEntity.Months.toDomain() =
    HoroscopeCommonBlockBody.Months(
        items = items.map { it.toDomain() },
    )

fun HoroscopeCommonBlockBodyEntity.Months.Item.toDomain() =
    HoroscopeCommonBlockBody.Months.Item(
        title = title,
        description = description,
    )

fun HoroscopeCommonBlockBodyEntity.Transits.toDomain() =
    HoroscopeCommonBlockBody.Transits(
        items = items.map { it.toDomain() },
    )

/**
 * zodiac is optional and stays null when absent, while type goes through the Type mapping below.
 */
fun HoroscopeCommonBlockBodyEntity.Transits.Item.toDomain() =
    HoroscopeCommonBlockBody.Transits.Item(
        type = type.toDomain(),
        zodiac = zodiac?.toDomain(),
        title = title,
        subtitle = subtitle,
        description = description,
    )

/**
 * Matches by constant name, so every entity Type constant needs a TransitType constant with
 * exactly that name; for any name it lacks, valueOf throws IllegalArgumentException and mapping
 * that item fails at runtime.
 */
fun HoroscopeCommonBlockBodyEntity.Transits.Item.Type.toDomain() =
    TransitType.valueOf(name)

fun HoroscopeCommonBlockBodyEntity.Greeting.toDomain() =
    HoroscopeCommonBlockBody.Greeting(
        text = text,
    )
