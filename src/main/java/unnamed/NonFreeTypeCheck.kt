/*
 * Predicate that is true when the type read through the source's target provider is not free
 * according to TypeUtils.isFree.
 */
package unnamed

class NonFreeTypeCheck(
    private val dataSource: TypeSource
) : () -> Boolean {

    override fun invoke(): Boolean {
        return isNotFreeType()
    }

    private fun isNotFreeType(): Boolean {
        val type = dataSource.target()
            .provider()
            .type
        return !TypeUtils.isFree(type)
    }
}
