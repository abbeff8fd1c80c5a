package unnamed

/** The chat status of the astrologer [id], from the statuses call. */
data class AstrologerStatusById(
    val id: String,
    val status: ChatStatus,
)

/** The availability of the expert [id], from the statuses call. */
data class ExpertStatusById(
    val id: String,
    val status: ExpertAvailability,
)
