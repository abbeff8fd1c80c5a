package unnamed

/**
 * Domain model that the mappers build from UserExperimentDataEntity, UserExperimentsEntity.
 */
class UserExperiments(
    val iosTests: List<Experiment>,
    val androidTests: List<Experiment>,
    val webTests: List<Experiment>,
)
