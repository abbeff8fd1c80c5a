/*
 * Immutable settings describing how a type is being used; changes are made by copying.
 */
package unnamed

internal data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: TypeFlexibility = TypeFlexibility.INFLEXIBLE,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TypeParameterDescriptor>? = null,
    val defaultType: AbstractSimpleType? = null
) {
    /**
     * Returns a copy with only the flexibility replaced.
     */
    fun withFlexibility(flexibility: TypeFlexibility) = this.copy(flexibility = flexibility)
}
