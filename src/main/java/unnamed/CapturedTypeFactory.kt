/*
 * Approximates a captured type: it takes the type's lower bound from the type context, substitutes
 * it with invariant variance, and converts the result to a simple type.
 */
package unnamed

class CapturedTypeFactory(
    val typeContext: TypeCheckerContext,
    val approximator: TypeSubstitutor2
) : TypeApproximationContext.Policy.CustomTransform() {

    override fun approximateCapturedType(context: TypeApproximationContext, type: KotlinTypeMarker): TypeProjection {
        val lower = typeContext.lowerBound(type) as AbstractKotlinType
        // The !! throws a NullPointerException if toSimpleType returns null for the substituted
        // bound.
        return typeContext.toSimpleType(approximator.substitute(lower, VarianceKind.INVARIANT))!!
    }
}
