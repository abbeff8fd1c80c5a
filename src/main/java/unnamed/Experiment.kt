package unnamed

/**
 * Domain model that the mappers build from ExperimentEntity.
 */
class Experiment(
    val key: String,
    val group: String,
    val createdAt: String? = null,
)
