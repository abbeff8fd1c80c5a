/*
 * Builds a ParameterizedType by hand from a raw class, an optional owner and a list of arguments.
 * The arguments are copied into an array once, at construction. equals and hashCode compare by
 * content against any ParameterizedType, and toString returns the rendered type name.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
        private val rawType: Class<*>,
        private val ownerType: Type?,
        typeArguments: ArrayList<Type>
) : ParameterizedType, Type {

    /**
     * toTypedArray makes a new array, so later changes to the passed list do not affect this type.
     */
    private val actualTypeArguments: Array<Type> = typeArguments.toTypedArray()

    override fun getRawType(): Type = rawType

    override fun getOwnerType(): Type? = ownerType

    override fun getActualTypeArguments(): Array<Type> = actualTypeArguments

    override fun equals(other: Any?): Boolean = other is ParameterizedType &&
            rawType == other.rawType &&
            ownerType == other.ownerType &&
            actualTypeArguments.contentEquals(other.actualTypeArguments)

    /**
     * With an owner, the name is the owner's string, then "$", then the raw simple name. Without
     * one, it is the raw type's full string. "<A, B>" is appended only when arguments exist.
     */
    override fun getTypeName() = StringBuilder().apply {
        val type = rawType
        val ownerType = ownerType
        if (ownerType != null) {
            append(typeToString(ownerType))
            append("$")
            append(type.simpleName)
        } else {
            append(typeToString(type))
        }

        if (actualTypeArguments.isNotEmpty()) {
            actualTypeArguments.joinTo(this, ", ", "<", ">", transform = ::typeToString)
        }
    }.toString()

    /**
     * This combines the same three parts that equals compares, and a null owner contributes 0.
     */
    override fun hashCode(): Int = rawType.hashCode() xor (ownerType?.hashCode() ?: 0) xor actualTypeArguments.contentHashCode()

    override fun toString() = typeName
}
