package unnamed

/**
 * Domain model that the mappers turn into AstrologerFilterStateEntity.
 */
data class AstrologerFilterState(
    val specializationsSelectedIds: List<String>,
)
