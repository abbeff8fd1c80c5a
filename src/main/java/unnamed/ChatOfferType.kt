package unnamed

/**
 * How an astrologer offers a chat: by messages while offline, live while online, or by voice.
 */
enum class ChatOfferType {
    OFFLINE,
    ONLINE,
    AUDIO,
}
