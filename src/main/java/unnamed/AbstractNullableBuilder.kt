/*
 * Abstract type that serves as its own type constructor and leaves nullability changes, annotation
 * replacement and refinement to subclasses, each returning this abstract type.
 */
package unnamed

public abstract class AbstractNullableBuilder : AbstractKotlinType() {
    final override fun getTypeConstructor(): AbstractNullableBuilder = this

    abstract fun makeNullableAs(newNullability: Boolean): AbstractNullableBuilder
    abstract fun withAnnotations(newAnnotations: AnnotationsCollection): AbstractNullableBuilder
    public abstract fun refineTypeOf(kotlinTypeRefiner: TypeCheckerExtension): AbstractNullableBuilder
}
