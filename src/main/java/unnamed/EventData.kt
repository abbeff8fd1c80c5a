package unnamed

/**
 * The signed-in person as the compatibility screens show them: their sign and gender for the
 * avatar, whether they are still anonymous, and the id their reports are linked under.
 */
class EventData(
    val uuid: String?,
    val isAnonymous: Boolean,
    val zodiacSign: ZodiacSign2?,
    val gender: Gender?,
)
