/*
 * Wraps another TypeEnhancer and passes each of its four overrides straight to it, so annotation
 * refinement, type refinement and the enabled flag all come from the delegate.
 */
package unnamed

class DelegatingTypeEnhancer(private val delegate: TypeEnhancer) : TypeEnhancer() {
    override fun refineAnnotations(annotations: AnnotationsCollection): AnnotationsCollection {
        return delegate.refineAnnotations(annotations)
    }

    override fun getTypeRefinement(position: AbstractKotlinType): KotlinTypeProjection? {
        return delegate.getTypeRefinement(position)
    }

    override fun isEnabled(): Boolean {
        return delegate.isEnabled()
    }

    override fun refineType(topLevelType: AbstractKotlinType, position: VarianceKind): AbstractKotlinType {
        return delegate.refineType(topLevelType, position)
    }
}
