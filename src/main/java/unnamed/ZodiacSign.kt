package unnamed

/**
 * Display item holding only the zodiac name exactly as given.
 */
class ZodiacSign(val zodiacName: String) : Displayable
