/*
 * Request spec with annotations, lookup by qualified name and invalidation.
 */
package unnamed

interface Annotated : RequestSpec {
    val annotations: Collection<ChatView3>

    fun invalidate()

    fun findAnnotation(fqName: AnnotationFqName): ChatView3?
}
