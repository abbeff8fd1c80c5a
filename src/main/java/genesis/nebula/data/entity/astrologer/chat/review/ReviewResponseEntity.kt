package genesis.nebula.data.entity.astrologer.chat.review

/**
 * A chat review as the API returns it after creating or updating it.
 */
class ReviewResponseEntity
