/*
 * Substitutes type parameters by index. A key declared as a type parameter maps to the argument at
 * that parameter's index, but only if the stored parameter at that index has the same type
 * constructor. Any other key yields null.
 */
package unnamed

class TypeSubstitution(
    private val parameters: Array<TypeParameterInfo>,
    private val arguments: Array<TypeArgument>,
    private val nullable: Boolean
) : TypeSubstitution2() {

    constructor() : this(throw NullPointerException(), emptyArray(), false)

    override val approximateContravariant: Boolean
        get() = nullable

    override fun substitute(key: TypeInfo): TypeArgument? {
        val descriptor = key.constructor.declarationDescriptor as? TypeParameterInfo ?: return null
        val index = descriptor.index
        if (index < parameters.size && parameters[index].typeConstructor == descriptor.typeConstructor) {
            return arguments[index]
        }
        return null
    }

    override fun isEmpty(): Boolean {
        return arguments.isEmpty()
    }
}
