package unnamed

/**
 * Domain model that the mappers build from AstrologerOfferResponseInfoEntity.
 */
class AstrologerOfferResponseInfo(
    val timeOfReplay: String,
    val answerLength: String,
)
