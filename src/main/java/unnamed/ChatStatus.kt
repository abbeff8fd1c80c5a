package unnamed

/** The chat status of an expert; the names match ExpertStatusEntity's. */
enum class ChatStatus {
    ONLINE,
    OFFLINE,
    BUSY,
}
