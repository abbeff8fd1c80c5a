/*
 * Describes a member by name, parameters, return type, type parameters, visibility, modality and
 * suspend flag, and invokes it either positionally or with arguments keyed by parameter.
 */
package unnamed

/**
 * Member declaration that can be called reflectively.
 */
interface ReflectiveCallable<out R> : CallableBase {
    fun getName(): String
    fun getParameters(): List<ParameterDescriptor>
    val returnType: TypeInfo
    val typeParameters: List<TypeParameter>
    val visibility: Visibility2?
    fun isFinal(): Boolean
    fun isOpen(): Boolean
    fun isAbstract(): Boolean
    val isSuspend: Boolean

    fun call(vararg args: Any?): R

    fun callBy(args: Map<ParameterDescriptor, Any?>): R
}
