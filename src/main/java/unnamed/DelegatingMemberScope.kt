/*
 * Base scope that forwards every lookup to workerScope. Subclasses may override the function,
 * variable and descriptor lookups, while the name sets and the classifier lookup are final.
 */
package unnamed

abstract class DelegatingMemberScope : DescriptorScope {

    abstract val workerScope: DescriptorScope

    override fun getContributedFunctions(
        name: Name,
        location: LookupLocation,
    ): Collection<@JvmSuppressWildcards Visibility> {
        return workerScope.getContributedFunctions(name, location)
    }

    final override fun getFunctionNames(): Set<Name> {
        return workerScope.getFunctionNames()
    }

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<RenderChecker> {
        return workerScope.getContributedVariables(name, location)
    }

    final override fun getVariableNames(): Set<Name> {
        return workerScope.getVariableNames()
    }

    final override fun getContributedClassifier(name: Name, location: LookupLocation): EntityModel? {
        return workerScope.getContributedClassifier(name, location)
    }

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name?) -> Boolean,
    ): Collection<@JvmSuppressWildcards Visibility> {
        return workerScope.getContributedDescriptors(kindFilter, nameFilter)
    }

    final override fun getClassifierNames(): Set<Name>? {
        return workerScope.getClassifierNames()
    }

    /**
     * Follows nested delegating scopes to the innermost non-delegating one: for A wrapping B
     * wrapping C, where only C is not a DelegatingMemberScope, A.unwrapScope() returns C.
     */
    fun unwrapScope(): DescriptorScope {
        // workerScope is an abstract property, so Kotlin cannot smart-cast it and the explicit
        // cast is needed.
        return if (workerScope is DelegatingMemberScope) {
            (workerScope as DelegatingMemberScope).unwrapScope()
        } else {
            workerScope
        }
    }
}
