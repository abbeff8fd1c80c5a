package unnamed

internal class ValueResolverHolder(
    val repository: ValueResolver
)
