/*
 * Returns the variable names a descriptor scope reports, as a function object.
 */
package unnamed

internal object CollectionSelector : (DescriptorScope) -> Collection<Name> {
    override fun invoke(scope: DescriptorScope) = scope.getVariableNames()
}
