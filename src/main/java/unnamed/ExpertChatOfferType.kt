package unnamed

/**
 * Domain twin of ExpertChatOfferTypeEntity; mappers convert between the two by constant name.
 */
enum class ExpertChatOfferType {
    OFFLINE,
    ONLINE,
    AUDIO,
}
