package genesis.nebula.data.entity.horoscope

import genesis.nebula.model.horoscope.DailyHoroscopeResponse

/**
 * components is mapped directly while the other three lists keep null as null rather than turning
 * it into an empty list, so callers can tell an absent block from an empty one.
 */
fun DailyHoroscopeResponseEntity.toDomain() = DailyHoroscopeResponse(
    components = components.map { it.toDomain() },
    calendars = lunarCalendars?.map { it.toDomain() },
    biorhythms = biorhythms?.map { it.toDomain() },
    events = keyAstrologyEvents?.map { it.toDomain() },
)

private fun DailyHoroscopeResponseEntity.Component.toDomain() = DailyHoroscopeResponse.Component(
    type = type.toDomain(),
    model = model.toDomain(),
)

/**
 * Maps by constant name, so both Type enums must keep the same names; a name missing from the
 * domain enum makes valueOf throw IllegalArgumentException and fails the whole response mapping.
 */
private fun DailyHoroscopeResponseEntity.Component.Type.toDomain() =
    DailyHoroscopeResponse.Component.Type.valueOf(name)

/**
 * This when has no else branch, so every Item subtype needs its own branch here or this stops
 * compiling.
 */
private fun DailyHoroscopeResponseEntity.Component.Item.toDomain() = when (this) {
    is DailyHoroscopeResponseEntity.Component.Item.Tip ->
        DailyHoroscopeResponse.Component.Item.Tip(
            period = period.toDomain(),
            locale = locale,
            tip = tip,
        )

    is DailyHoroscopeResponseEntity.Component.Item.Horoscope ->
        DailyHoroscopeResponse.Component.Item.Horoscope(
            period = period.toDomain(),
            locale = locale,
            textBlock = textBlock.toDomain(),
        )

    is DailyHoroscopeResponseEntity.Component.Item.Scoring ->
        DailyHoroscopeResponse.Component.Item.Scoring(
            period = period.toDomain(),
            locale = locale,
            title = title,
            titleEn = titleEn,
            description = description,
            sphereItems = sphereItems.map { it.toDomain() },
        )

    is DailyHoroscopeResponseEntity.Component.Item.YesAndNo ->
        DailyHoroscopeResponse.Component.Item.YesAndNo(
            period = period.toDomain(),
            locale = locale,
            yesTitle = yesTitle,
            yesTitleEn = yesTitleEn,
            noTitle = noTitle,
            noTitleEn = noTitleEn,
            yesItems = yesItems,
            noItems = noItems,
        )
}

private fun DailyHoroscopeResponseEntity.Component.Item.Horoscope.TextBlock.toDomain() =
    DailyHoroscopeResponse.Component.Item.Horoscope.TextBlock(
        description = description,
    )

private fun DailyHoroscopeResponseEntity.Component.Item.Scoring.Sphere.toDomain() =
    DailyHoroscopeResponse.Component.Item.Scoring.Sphere(
        type = type,
        title = title,
        titleEn = titleEn,
        image = image,
        description = description,
        percentage = percentage,
        progressColors = progressColors,
    )

/**
 * Phases keep their order, so the domain list has the same order as the entity list.
 */
fun DailyHoroscopeResponseEntity.Calendar.toDomain() = DailyHoroscopeResponse.Calendar(
    period = period.toDomain(),
    locale = locale,
    blockName = blockName,
    title = title,
    titleEn = titleEn,
    currentPhase = currentPhase,
    currentPhaseImage = currentPhaseImage,
    transitIcon = transitIcon,
    moonTransit = moonTransit,
    transitZodiacUrl = transitZodiacUrl,
    angle = angle,
    illumination = illumination,
    description = description,
    phases = phases.map { it.toDomain() },
)

fun DailyHoroscopeResponseEntity.Calendar.Phase.toDomain() =
    DailyHoroscopeResponse.Calendar.Phase(
        date = date,
        phase = phase,
        icon = icon,
    )

fun DailyHoroscopeResponseEntity.Biorhythm.toDomain() = DailyHoroscopeResponse.Biorhythm(
    period = period.toDomain(),
    chart = chart.toDomain(),
)

fun DailyHoroscopeResponseEntity.Biorhythm.Chart.toDomain() = DailyHoroscopeResponse.Biorhythm.Chart(
    xLabels = xLabels,
    yConfig = yConfig.toDomain(),
    entries = entries.map { it.toDomain() },
    legends = legends.map { it.toDomain() },
)

fun DailyHoroscopeResponseEntity.Biorhythm.YConfig.toDomain() = DailyHoroscopeResponse.Biorhythm.YConfig(
    min = min,
    max = max,
    step = step,
)

fun DailyHoroscopeResponseEntity.Biorhythm.Entry.toDomain() = DailyHoroscopeResponse.Biorhythm.Entry(
    data = data,
    color = color,
)

fun DailyHoroscopeResponseEntity.Biorhythm.Legend.toDomain() = DailyHoroscopeResponse.Biorhythm.Legend(
    type = type.toDomain(),
    color = color,
    title = title,
)

/**
 * Same name-based mapping as Component.Type: any Legend.Type constant without a same-named domain
 * constant throws here instead of being skipped.
 */
private fun DailyHoroscopeResponseEntity.Biorhythm.Legend.Type.toDomain() =
    DailyHoroscopeResponse.Biorhythm.Legend.Type.valueOf(name)

fun DailyHoroscopeResponseEntity.KeyAstrologyEvent.toDomain() = DailyHoroscopeResponse.KeyAstrologyEvent(
    period = period.toDomain(),
    locale = locale,
    blockName = blockName,
    title = title,
    titleEn = titleEn,
    description = description,
    dayTitle = dayTitle,
    daySubtitle = daySubtitle,
    event = event,
)
