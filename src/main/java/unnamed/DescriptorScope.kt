/*
 * Declares a name-based lookup scope where callers ask for contributed functions or variables by
 * name and lookup location, or for the sets of known function, variable and classifier names.
 * Nested types supply a shared always-true name filter and EmptyScope, a singleton whose three
 * name sets are empty.
 */
package unnamed

interface DescriptorScope : DescriptorFinder {
    fun getContributedFunctions(name: Name, location: LocationType): Collection<*>

    fun getFunctionNames(): Set<Name>

    fun getContributedVariables(name: Name, location: LocationType): Collection<*>

    fun getVariableNames(): Set<Name>

    /**
     * Of the three name sets, only this one may be null.
     */
    fun getClassifierNames(): Set<Name>?

    class ScopeCompanion {
        companion object {
            val instance = ScopeCompanion()
            val alwaysTrue: (Name) -> Boolean = AlwaysTrueFilter
        }

        // Name filter that accepts every name.
        object AlwaysTrueFilter : (Name) -> Boolean {
            override fun invoke(name: Name): Boolean = true
        }
    }

    class EmptyScope : BaseScope() {
        companion object {
            val EMPTY: EmptyScope = EmptyScope()
        }

        override fun getFunctionNames(): Set<Name> = EmptySetHolder.instance
        override fun getVariableNames(): Set<Name> = EmptySetHolder.instance
        /**
         * Returns a non-null empty set, narrowing the nullable interface type.
         */
        override fun getClassifierNames(): Set<Name> = EmptySetHolder.instance
    }

    companion object {
        val instance = ScopeCompanion.instance
    }
}
