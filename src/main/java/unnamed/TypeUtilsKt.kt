/*
 * Helpers that build a type projection for a type parameter and default JavaTypeAttributes for a
 * given TypeUsage.
 */
package unnamed

import java.util.Collections

val JAVA_CLASS_ID = AnnotationFqName("java.lang.Class")

fun createTypeProjection(typeParameter: TypeParameterDescriptor, attr: JavaTypeAttributes): TypeProjection {
    // Only SUPERTYPE usage wraps the parameter's own projection type; every other usage gets an
    // OutVarianceProjection.
    return when (attr.typeUsage) {
        TypeUsage.SUPERTYPE -> TypeProjectionWrapper(typeParameter.projectionType())
        else -> {
            OutVarianceProjection(typeParameter)
        }
    }
}

fun TypeUsage.createDefaultAttributes(
    isForAnnotationParameter: Boolean = false, upperBoundParameter: BoundTypeParameter? = null): JavaTypeAttributes {
    // With no bound parameter the visited set is null, not an empty set; otherwise it holds
    // exactly that one parameter.
    val singletonSet: Set<BoundTypeParameter>? = upperBoundParameter?.let(Collections::singleton)
    return JavaTypeAttributes(
        this,
        isForAnnotationParameter = isForAnnotationParameter,
        visitedTypeParameters = singletonSet
    )
}
