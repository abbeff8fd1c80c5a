/*
 * Wraps a Java reflection type variable as a bounded type with a name, annotations and upper
 * bounds. Annotations come from the variable when it is an annotated element. Equality and hash
 * code depend only on the wrapped variable.
 */
package unnamed

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable

class ReflectTypeVariable(
    val typeVariable: TypeVariable<*>
) : BaseScreen2(), AnnotatedTypeHolder, BoundedType {
    override fun findAnnotation(fqName: AnnotationFqName): AnnotationInstance? =
        AnnotatedTypeHolder.AnnotatedElementHelper.findAnnotation(this, fqName)
    override val element: AnnotatedElement?
        get() = typeVariable as? AnnotatedElement
    override val annotations: Collection<AnnotationInstance>
        get() = AnnotatedTypeHolder.AnnotatedElementHelper.getAnnotations(this)
    override val name: Name
        get() = Name.identifier(typeVariable.name)
    override val upperBounds: Collection<JavaClassType>
        get() = typeVariable.bounds
            .map { ReflectClassType(it) }
            .let {
                // A lone Object bound is dropped, so plain <T> reports no bounds, while <T extends
                // Number> keeps its bound; two or more bounds are all kept.
                val singleUpperBound = it.singleOrNull()
                if (singleUpperBound?.type == Any::class.java) emptyList() else it
            }

    override fun invalidate() {

    }

    override fun hashCode() = typeVariable.hashCode()

    override fun equals(other: Any?): Boolean =
        other is ReflectTypeVariable && typeVariable == other.typeVariable

    override fun toString() = "${ReflectTypeVariable::class.java.name}: $typeVariable"
}
