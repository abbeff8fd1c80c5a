/*
 * Converts a stored zodiac sign into its domain model, copying the descriptive fields unchanged
 * and deriving startDate from the sign type through firstZodiacDate's fixed 1990 timestamp.
 */
package ob.co.data.entity.zodiac

import ob.co.model.horoscope.ZodiacSignDTO

fun ZodiacSignEntity.toDomain() = ZodiacSignDTO(
    type = type.toDomain(),
    name = name,
    icon = icon,
    astrologyIcon = astrologyIcon,
    preview = preview,
    dates = dates,
    symbol = symbol,
    phrase = phrase,
    color = color,
    days = days,
    polarity = polarity,
    modality = modality,
    planets = planets,
    description = description,
    element = element,
    startDate = ZodiacSignTypeEntity.firstZodiacDate(type)
)
