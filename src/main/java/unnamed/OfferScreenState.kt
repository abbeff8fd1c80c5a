package unnamed

class OfferScreenState2 {

    /**
     * Null until a state is assigned, so readers must handle its absence.
     */
    var state: ChatRepository24? = null
}
