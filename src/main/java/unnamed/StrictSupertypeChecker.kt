/*
 * Function-reference object for isStrictSupertype that reports its name, owner and JVM signature
 * and evaluates two types with the default subtype checker.
 */
package unnamed

class StrictSupertypeChecker(receiver: Any?) :
    FunctionReferenceBase(2, receiver), (KotlinType, KotlinType) -> Boolean {
    override val name: String
        get() = "isStrictSupertype"

    override val owner: ItemTyped
        get() = ServiceLocator.getAdapter(TypeChecker::class.java)

    override val signature: String
        get() = "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"

    override fun invoke(first: KotlinType, second: KotlinType): Boolean {
        val checker = SubtypeChecker.Default
        // True only when first is a subtype of second and second is not a subtype of first; two
        // types that are subtypes of each other give false.
        return checker.isSubtypeOf(first, second) && !checker.isSubtypeOf(second, first)
    }
}
