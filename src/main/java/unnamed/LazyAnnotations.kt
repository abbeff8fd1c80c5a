/*
 * Exposes an owner's annotations as descriptors on demand. Each one is converted through a
 * memoized function from the context's storage, so repeated lookups reuse the result. A descriptor
 * that AnnotationMapper finds for the fixed mapped-annotation name is added on top.
 */
package unnamed

class LazyAnnotations(
    private val context: ClassContext,
    private val annotationOwner: Annotated,
    private val debugMode: Boolean
) : Annotations {

    private val annotations = context.components.storage.createMemoizedFunction {
        AnnotationMapper.mapOrResolve(context, it, debugMode)
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        val candidate = annotationOwner.findAnnotation(fqName)
        // A direct annotation with that name wins. Otherwise the mapper's lookup by name is the
        // fallback, and null means neither produced one.
        return (if (candidate != null) annotations(candidate) else null)
            ?: AnnotationMapper.findMappedAnnotation(fqName, annotationOwner, context)
    }

    override fun hasAnnotation(fqName: FqName): Boolean =
        super.hasAnnotation(fqName)

    /**
     * The owner is invalidated when its list is empty. Only then, through short-circuiting, is the
     * mapper consulted, so the result is true only when both are absent.
     */
    override fun isEmpty(): Boolean = annotationOwner.annotations.isEmpty()
        .also { if (it) annotationOwner.invalidate() } &&
        AnnotationMapper.findMappedAnnotation(BuiltInNames.FqNames.mappedAnnotation, annotationOwner, context) == null

    override fun iterator(): Iterator<AnnotationDescriptor> =
        (annotationOwner.annotations.asSequence().map(annotations) +
            AnnotationMapper.findMappedAnnotation(BuiltInNames.FqNames.mappedAnnotation, annotationOwner, context))
            .filterNotNull()
            .iterator()
}
