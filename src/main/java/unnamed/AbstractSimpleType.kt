/*
 * Routes the builder's nullability and annotation updates to abstract methods that return this
 * narrower type, and renders the type as text.
 */
package unnamed

abstract class AbstractSimpleType : AbstractNullableBuilder(), ContextAwareListener, TypeMarker {
    override fun makeNullableAs(nullable: Boolean): AbstractNullableBuilder = makeNullable(nullable)
    override fun withAnnotations(annotations: AnnotationsCollection): AbstractNullableBuilder = withAnnotationsImpl(annotations)

    abstract fun makeNullable(nullable: Boolean): AbstractSimpleType
    abstract fun withAnnotationsImpl(annotations: AnnotationsCollection): AbstractSimpleType

    /**
     * Output is each annotation in brackets, then the constructor, then any arguments in angle
     * brackets, then "?" if nullable, so one annotation plus one argument reads as "[ann]
     * Ctor<Arg>?".
     */
    override fun toString(): String {
        return buildString {
            for (annotation in annotations) {
                append("[", DescriptorRendererBase.shortRenderer.renderAnnotation(annotation, null), "] ")
            }
            append(getConstructor())

            if (getArguments().isNotEmpty()) {
                getArguments().joinTo(this, ", ", "<", ">")
            }
            if (isMarkedNullable()) append("?")
        }
    }
}
