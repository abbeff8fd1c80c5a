package unnamed

/** A specialization or focus of an expert: its id and its name. */
data class ExpertSpecialization(
    val id: Int,
    val name: String,
)
