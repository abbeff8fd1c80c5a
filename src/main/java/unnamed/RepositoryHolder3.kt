package unnamed

/**
 * Plain carrier for one AstrologerDataSource with no other state.
 */
class RepositoryHolder(
    val repository: AstrologerDataSource
)
