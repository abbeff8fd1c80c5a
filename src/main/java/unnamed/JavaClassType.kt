/*
 * Wraps a Java Class as a primitive type element with no annotations. Its type is looked up from
 * the class name through JvmPrimitiveKind, except for void, which yields null.
 */
package unnamed

import java.lang.reflect.Type

class JavaClassType(private val javaClass: Class<*>) : AnnotatedJavaType(), PrimitiveTypeElement {
    override fun invalidate() {}

    override val reflectType: Type get() = javaClass

    override val annotations: Collection<JavaAnnotation> = emptyList()

    override val type: PrimitiveType? get() {
        if (javaClass == Void.TYPE) return null
        return JvmPrimitiveKind.get(javaClass.name).primitiveType
    }
}
