/*
 * Function reference to MemberScopeProvider.searchMethodsByNameWithoutBuiltinMagic. Invoke passes
 * the given name with the stored receiver, and name and signature describe that function.
 */
package unnamed

internal class MethodSearchAdapter(receiver: Any?) :
    FunctionReferenceBase(
        1,
        receiver
    ), Function1<Name, Collection<*>> {
    override val owner: sj5
        get() = ServiceLocator.getAdapter(
            MemberScopeProvider::class.java
        )

    override val name: String
        get() = "searchMethodsByNameWithoutBuiltinMagic"

    override val signature: String
        get() = "searchMethodsByNameWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"

    /**
     * Throws ClassCastException if the constructor's receiver is not a MemberScopeProvider.
     */
    override fun invoke(name: Name): Collection<*> {
        return MemberScopeProvider.searchMethodsByNameWithoutBuiltinMagic(
            receiver as MemberScopeProvider,
            name
        )
    }
}
