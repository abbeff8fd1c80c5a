/*
 * Resolves an annotation string to dependencies. The built-in empty resolver returns EMPTY for
 * every input.
 */
package unnamed

interface StringResolver {
    fun resolve(annotation: String): DependencyCollection?

    object EmptyStringResolver : StringResolver {
        override fun resolve(annotation: String): DependencyCollection? = DependencyCollection.EMPTY
    }
}
