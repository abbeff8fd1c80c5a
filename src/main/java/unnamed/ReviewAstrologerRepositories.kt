/*
 * Groups the review source and the astrologers repository so both can be passed on as one
 * constructor argument.
 */
package unnamed

class ReviewAstrologerRepositories(
    val reviewRepository: ResourceSource,
    val astrologerRepository: AstrologersRepository
)
