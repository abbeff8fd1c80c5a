/*
 * Forwards nullability flags, annotation filtering and type enhancement of a TypeSubstitution2 to
 * the wrapped delegate. All four overrides are final, so subclasses can add behaviour but cannot
 * change these forwards.
 */
package unnamed

open class DelegatingTypeWrapper(protected val delegate: TypeSubstitution2) : TypeSubstitution2() {
    final override val isMarkedNullable: Boolean
        get() = delegate.isMarkedNullable
    final override fun filterAnnotations(annotations: AnnotationsCollection): AnnotationsCollection =
        delegate.filterAnnotations(annotations)
    final override val isDefinitelyNotNull: Boolean
        get() = delegate.isDefinitelyNotNull
    final override fun enhance(topLevelType: AbstractKotlinType, position: VarianceKind): AbstractKotlinType? =
        delegate.enhance(topLevelType, position)
}
