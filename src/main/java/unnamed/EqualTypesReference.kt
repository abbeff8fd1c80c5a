package unnamed

/**
 * Callable reference that exposes TypeChecker.equalTypes as a two-argument function. Its name,
 * owner and JVM signature describe that target for reflection.
 */
class EqualTypesReference(receiver: TypeChecker) : CallableFunctionReference(2, receiver), Function2<AbstractKotlinType, AbstractKotlinType, Boolean> {

    override fun getName(): String = "equalTypes"

    override fun getOwner(): DeclarationContainer = ReflectionSupport.getKotlinClass(TypeChecker::class.java)

    override fun getSignature(): String =
        "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"

    override fun invoke(p0: AbstractKotlinType, p1: AbstractKotlinType): Boolean {
        // The receiver is cast to TypeChecker, so a receiver of any other type throws
        // ClassCastException here.
        return (receiver as TypeChecker).equalTypes(p0, p1)
    }
}
