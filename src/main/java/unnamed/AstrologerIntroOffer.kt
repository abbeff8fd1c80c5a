package unnamed

/**
 * The intro offer of chats (GET chat-service/intro-offer): the astrologer it is for, its discount
 * in percent, and whether the user has used it.
 */
data class AstrologerIntroOffer(
    val astrologerId: String?,
    val discount: Int?,
    val isUsed: Boolean,
)
