package unnamed

/**
 * Domain model that the mappers build from ExpertShortInfoEntity.
 */
class ExpertDomain(
    val id: String,
    val name: String,
    val isActive: Boolean,
    val imageUrl: String,
    val status: ChatStatus?,
    val chatOffers: List<ExpertChatOffer>,
    val isAudioAllowed: Boolean,
    val isAiExpert: Boolean,
)
