/*
 * Holds one ValueResolver under the name repository.
 */
package unnamed

class ValueResolverHolder(
    val repository: ValueResolver
)
