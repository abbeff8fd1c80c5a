package unnamed

import genesis.nebula.module.common.model.astrologer.AstrologerChatOffer

/**
 * The first row of an empty chat: an invitation to start it, with the astrologer's photo
 * ([subtitle]), the user's name ([title]), the lowest price and the astrologer's live chat offers.
 */
class AstrologerChatDraftWidget(
    val title: String?,
    val subtitle: String?,
    val minPrice: Int,
    val rating: Float,
    val chatOffers: List<AstrologerChatOffer>,
    private val action: () -> Unit,
) : ChatComponent {

    /** The rating with one decimal, such as "4.8". */
    fun getAverageRatingText(): String = String.format(java.util.Locale.US, "%.1f", rating)

    fun invokeAction() = action()
}
