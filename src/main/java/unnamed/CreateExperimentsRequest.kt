package unnamed

/**
 * Domain model that the mappers turn into CreateExperimentsRequestEntity.
 */
class CreateExperimentsRequest(
    val userId: Int,
    val splitId: String,
    val tests: List<Experiment>,
)
