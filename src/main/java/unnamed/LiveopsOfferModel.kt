package unnamed

/**
 * Domain model that the mappers build from ChatLiveopsOfferConfigEntity.
 */
class LiveopsOfferModel(
    val isActive: Boolean,
    val startDate: Long,
    val endDate: Long,
    val page: String,
    val image: String,
    val customContext: String,
    val expiration: Long?,
)
