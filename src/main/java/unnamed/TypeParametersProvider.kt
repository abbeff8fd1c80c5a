/*
 * Each invoke returns the source's getAllTypeParameters result.
 */
package unnamed

class TypeParametersProvider(private val source: ValueSource) : () -> Any? {
    override fun invoke() = source.getAllTypeParameters()
}
