package unnamed

/**
 * Domain model that the mappers turn into CreateExperimentsBySplitIdRequestEntity.
 */
class CreateExperimentsBySplitIdRequest(
    val splitId: String,
    val tests: List<Experiment>,
)
