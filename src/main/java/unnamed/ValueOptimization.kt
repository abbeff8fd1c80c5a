package unnamed

/**
 * Domain model that the mappers build from ValueOptimizationConfigEntity.
 */
class ValueOptimization(
    val isEnabled: Boolean,
    val value: Float,
)
