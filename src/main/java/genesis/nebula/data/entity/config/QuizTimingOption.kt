package genesis.nebula.data.entity.config

/**
 * Domain model that the mappers build from TimingOption.
 */
class QuizTimingOption(
    val duration: Long,
    val progress: Int,
    val delay: Long,
)
