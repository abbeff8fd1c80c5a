/*
 * Looks up members by name in three kinds, functions, variables and classifiers, each with a set
 * of known names and a finder. A variable or classifier lookup gives one match or null, while a
 * function lookup gives a collection because one name can match several. EmptyMemberIndex has no
 * names and finds nothing.
 */
package unnamed

internal interface MemberIndex {
    val functionNames: Set<MemberName>

    fun findClassifier(name: MemberName): ClassifierMember?

    val variableNames: Set<MemberName>
    val classifierNames: Set<MemberName>

    fun findVariable(name: MemberName): VariableMember?
    fun findFunctions(name: MemberName): Collection<FunctionMember>

    internal object EmptyMemberIndex : MemberIndex {
        override val functionNames: Set<MemberName>
            get() = emptySet()

        override fun findClassifier(name: MemberName): ClassifierMember? = null

        override val variableNames: Set<MemberName>
            get() = emptySet()
        override val classifierNames: Set<MemberName>
            get() = emptySet()

        override fun findVariable(name: MemberName): VariableMember? = null

        override fun findFunctions(name: MemberName): Collection<FunctionMember> =
            emptyList()
    }
}
