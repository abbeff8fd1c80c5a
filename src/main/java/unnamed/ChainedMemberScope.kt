/*
 * Member scope that delegates lookups to a wrapped scope and passes each result through
 * groupByOverridability with a selector. Functions by name use MostSpecificMemberSelector,
 * variables use IdentityMapper, and the filtered listing uses MostSpecificSelector.
 * ChainedScopeFactory builds the wrapped scope from a set of types and wraps it only when more
 * than one distinct scope results.
 */
package unnamed

/**
 * Member scope of a type intersection that keeps only the most specific member of each overridable group.
 */
public class ChainedMemberScope(val scope: DescriptorScope): DelegatingMemberScope() {

    override fun getWorkerScope() = scope

    /**
     * Name lookups of functions are grouped with MostSpecificMemberSelector, unlike the filtered
     * listing below.
     */
    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<SimpleFunctionDescriptor> {
        return super.getContributedFunctions(name, location).groupByOverridability(MostSpecificMemberSelector)
    }

    override fun getContributedVariables(name: Name, location: LookupLocation)
            = super.getContributedVariables(name, location).groupByOverridability(IdentityMapper)

    /**
     * Only callable descriptors can be grouped by overridability, so the results are split first
     * and other descriptors are passed through as they are.
     */
    override fun getFunctions(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> {
        val functions = super.getFunctions(kindFilter, nameFilter)

        val callables = ArrayList<CallableDescriptor>()
        val nonCallables = ArrayList<DeclarationDescriptor>()
        for (kotlin in functions) {
            when(kotlin) {
                is CallableDescriptor -> callables.add(kotlin)
                else -> nonCallables.add(kotlin)
            }
        }

        // Non-callables come first in the result, followed by the grouped callables.
        return nonCallables + callables.groupByOverridability(MostSpecificSelector)
    }

    object ChainedScopeFactory {
        public fun create(message: String, types: Collection<AbstractKotlinType>): DescriptorScope {
            // Each type contributes the scope returned by getBuiltIns; duplicates are removed
            // before counting.
            val scopes = types.map(AbstractKotlinType::getBuiltIns)

            val deduplicatedScopes = CommonAnalyticsHelper1.distinct(scopes)
            // With no scopes the empty scope is used, with one it is used directly, and with two
            // or more they are combined in an ErrorScope carrying the message.
            val memberScope = when (deduplicatedScopes.size) {
                0    -> DescriptorScope.EmptyScope.EMPTY
                1    -> deduplicatedScopes.get(0)
                else -> ErrorScope(message, deduplicatedScopes.toTypedArray())
            }

            // Only the combined case is wrapped. For example, three types sharing two distinct
            // scopes give an ErrorScope of two wrapped in a ChainedMemberScope.
            return when (deduplicatedScopes.size) {
                0, 1 -> memberScope
                else -> ChainedMemberScope(memberScope)
            }
        }
    }
}

/**
 * Returns its argument unchanged.
 */
object MostSpecificSelector: Function1<CallableDescriptor, CallableDescriptor> {
    override fun invoke(callableDescriptor: CallableDescriptor) = callableDescriptor
}
