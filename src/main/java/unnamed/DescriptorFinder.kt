/*
 * Declares two lookups: a classifier by name and location, and functions by kind and name filters,
 * defaulting to ALL and alwaysTrue.
 */
package unnamed

interface DescriptorFinder {

    fun findClassifier(
        name: Name,
        location: LookupLocation
    ): ClassifierDescriptor?

    fun findFunctions(
        kindFilter: DescriptorKindFilter = DescriptorKindFilter.ALL,
        nameFilter: Function1<Name, Boolean> = DescriptorScope.ScopeCompanion.alwaysTrue
    ): Collection<DeclarationDescriptor>
}
