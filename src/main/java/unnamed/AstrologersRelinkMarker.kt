package unnamed

/**
 * A relink of the feed to an astrologer: who the astrologer is and how others rate them.
 */
interface AstrologersRelinkMarker {
    val advisorName: String
    val experience: String
    val rate: Float
    val reviews: Int
    val isNew: Boolean
}
