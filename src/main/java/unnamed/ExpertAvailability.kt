package unnamed

/** Whether an expert can be reached now; the names match ExpertStatusEntity's. */
enum class ExpertAvailability {
    ONLINE,
    OFFLINE,
    BUSY,
}
