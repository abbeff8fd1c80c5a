/*
 * Defers annotation resolution. Each invoke reads the declaration's annotations again and resolves
 * them against the class context, and nothing is stored between calls.
 */
package unnamed

class AnnotationsLazyResolver(
    val containerContext: ClassContext,
    val annotatedDeclaration: AnnotatedType
) : Function0<AnnotationsCollection> {

    override fun invoke(): AnnotationsCollection {
        val annotations = annotatedDeclaration.getAnnotations()
        return TypeAnnotations.resolveAnnotations(containerContext, annotations)
    }
}
