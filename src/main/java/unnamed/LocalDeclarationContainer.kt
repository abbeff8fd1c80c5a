/*
 * Declaration container for local declarations in Kotlin reflection, in which jClass, property,
 * constructor and function lookups throw KotlinReflectionInternalError.
 */
package unnamed

internal object LocalDeclarationContainer : KDeclarationContainerImpl() {
    override val jClass: Class<*> get() = throwNotSupported()

    override fun getProperties(name: Name): Collection<PropertyDescriptor> = throwNotSupported()

    /**
     * This is the only member that does not throw: every index yields null.
     */
    override fun getLocalProperty(index: Int): PropertyDescriptor? = null

    override val constructorDescriptors: Collection<ConstructorDescriptor>
        get() = throwNotSupported()

    override fun getFunctions(name: Name): Collection<FunctionDescriptor> = throwNotSupported()

    private fun throwNotSupported(): Nothing {
        throw KotlinReflectionInternalError(
            "Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection"
        )
    }
}
