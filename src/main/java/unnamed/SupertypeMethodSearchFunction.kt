package unnamed

/**
 * Callable reference wrapper. invoke passes its argument to the static search on the bound
 * receiver, which must be a MemberScopeProvider or the cast throws.
 */
class SupertypeMethodSearchFunction(receiver: Any?) : FunctionReferenceBase(1, receiver), Function1<kd6, Any?> {
    override fun invoke(p0: kd6): Any? {
        return MemberScopeProvider.searchMethodsInSupertypesWithoutBuiltinMagic(receiver as MemberScopeProvider, p0)
    }

    override fun getName(): String {
        return "searchMethodsInSupertypesWithoutBuiltinMagic"
    }

    override fun getOwner(): ItemTyped {
        return ServiceLocator.getAdapter(MemberScopeProvider::class.java)
    }

    override fun getSignature(): String {
        // JVM descriptor: takes a Name and returns a Collection.
        return "searchMethodsInSupertypesWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"
    }
}
