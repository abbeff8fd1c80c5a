package unnamed

class RepositoryHolder(
    val repository: ValueResolver
)
