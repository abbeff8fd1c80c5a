/*
 * Lists the twelve zodiac signs in the traditional order, from Aries to Pisces.
 */
package unnamed

enum class Zodiac {
    Aries,
    Taurus,
    Gemini,
    Cancer,
    Leo,
    Virgo,
    Libra,
    Scorpio,
    Sagittarius,
    Capricorn,
    Aquarius,
    Pisces,
}
