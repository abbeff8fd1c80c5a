/*
 * Copies an astrologer's rating into the review's experience stat and the astrology type into
 * astrologist.
 */
package unnamed

object ReviewAstrologerMerger : (ItemDto, AstrologerDTO) -> ItemDto {

    override fun invoke(review: ItemDto, astrologer: AstrologerDTO): ItemDto {
        val rating = astrologer.rating
        return review.copy(stats = review.stats.copy(experience = rating, astrologist = astrologer.astrologyType))
    }
}
