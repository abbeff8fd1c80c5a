package unnamed

/**
 * Plain carrier for one AstrologerDataSource2 with no other state.
 */
class RepositoryHolder3(
    val repository: AstrologerDataSource2
)
