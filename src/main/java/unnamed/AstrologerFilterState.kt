package unnamed

/**
 * Domain model that the mappers turn into AstrologerFilterStateEntity.
 */
class AstrologerFilterState(
    val specializationsSelectedIds: List<String>,
)
