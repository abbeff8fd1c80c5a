/*
 * Holds a default nullability qualifier, the targets it applies to, and whether it also covers
 * type-parameter based types and star projections.
 */
package unnamed

internal data class JavaDefaultQualifiers(
    val nullabilityQualifier: NullabilityQualifier,
    val qualifierApplicabilityTypes: Collection<KotlinTarget>,
    val affectsTypeParameterBasedTypes: Boolean,
    val affectsStarProjection: Boolean
) {
    /**
     * Both flags become true only for NOT_NULL nullability, compared by identity, and false for
     * any other.
     */
    constructor(
        nullabilityQualifier: NullabilityQualifier,
        qualifierApplicabilityTypes: Collection<KotlinTarget>
    ) : this(
        nullabilityQualifier, qualifierApplicabilityTypes,
        affectsTypeParameterBasedTypes = nullabilityQualifier.nullability === KNullability.NOT_NULL,
        affectsStarProjection = nullabilityQualifier.nullability === KNullability.NOT_NULL
    )

}
