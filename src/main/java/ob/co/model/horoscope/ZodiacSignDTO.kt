/*
 * Bundles the display and reference data for one zodiac sign alongside its ZodiacSign type, as
 * read-only strings and string lists plus a Long firstDate, with no logic of its own.
 */
package ob.co.model.horoscope

import unnamed.ZodiacSign

class ZodiacSignDTO(
    val type: ZodiacSign,
    val name: String,
    val icon: String,
    val astrologyIcon: String,
    val preview: String,
    val dates: String,
    val symbol: String,
    val phrase: String,
    val color: String,
    val days: List<String>,
    val polarity: String,
    val modality: String,
    val planets: List<String>,
    val description: List<String>,
    val element: String,
    val firstDate: Long
)
