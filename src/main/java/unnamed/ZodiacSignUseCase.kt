package unnamed

import genesis.nebula.data.entity.zodiac.ZodiacSignEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity

/** The description as a sign item for a person of the gender (the colour is left out where the data names none the app draws). */
fun ZodiacSignEntity.toZodiacSign(gender: Gender): ZodiacSignProfile = ZodiacSignProfile(
    type = ZodiacSign2.valueOf(type.name),
    gender = gender,
    name = name,
    dates = dates,
    symbol = symbol,
    phrase = phrase,
    color = ZodiacColor.entries.firstOrNull { it.name.equals(color.replace("_", ""), ignoreCase = true) },
    days = days,
    polarity = polarity,
    modality = ZodiacModality.valueOf(modality.uppercase()),
    planets = planets.map { Planet.valueOf(it.uppercase()) },
    element = ZodiacElement.valueOf(element.uppercase()),
    firstDate = ZodiacSignTypeEntity.firstZodiacDate(type),
)
