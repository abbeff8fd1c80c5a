package unnamed

/**
 * Function object that maps an astrologer to its astrologerId string.
 */
object PayloadSelector : (Astrologer) -> String {
    override fun invoke(astrologer: Astrologer) = astrologer.astrologerId
}
