package unnamed

/** The stars a user gave an astrologer. */
sealed class AstrologerRateEvent : Named {
    class Rated(rating: Int) : AstrologerRateEvent(), EventMetadata {
        override val name = "astrologer_rated"
        override val metadata = mapOf("rating" to rating)
    }
}
