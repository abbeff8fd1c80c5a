package unnamed

/**
 * Domain model that the mappers build from TimingOption.
 */
class TimingOptionConfig(
    val duration: Long,
    val progress: Int,
    val delay: Long,
)
