/*
 * Two-argument predicate that returns false for every pair of DeclarationDescriptor values.
 */
package unnamed

object AlwaysFalseComparator : (DeclarationDescriptor, DeclarationDescriptor) -> Boolean {
    override fun invoke(p1: DeclarationDescriptor, p2: DeclarationDescriptor): Boolean {
        return false
    }
}
