/*
 * Wraps a reflected Field as a Java member, reporting enum constants through isEnabled and sorting
 * the field's generic type into a class, array, wildcard or general type wrapper.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.WildcardType

class FieldJavaMember(
    override val member: Field
) : JavaMember(), ClassifierDescriptor {

    override val isEnabled: Boolean get() = member.isEnumConstant

    public override fun getState(): AnnotatedJavaType {
        val type = member.genericType

        // Primitives are checked first; a generic array or an array Class becomes JavaArrayType,
        // and anything else, such as a parameterized or plain class type, falls to JavaTypeImpl.
        return if (type is Class<*> && (type as Class<*>?)!!.isPrimitive) {
            JavaClassType(type)
        } else if (type is GenericArrayType || type is Class<*> && (type as Class<*>?)!!.isArray()) {
            JavaArrayType(type)
        } else if (type is WildcardType) {
            JavaWildcardType(type)
        } else {
            JavaTypeImpl(type)
        }
    }

    override fun onRetry() = Unit
}
