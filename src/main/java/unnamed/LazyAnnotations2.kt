/*
 * Annotation collection backed by a holder that the storage manager builds from the initializer;
 * isEmpty and iteration both read the list through that holder.
 */
package unnamed

open class LazyAnnotations2(
    storageManager: WidgetFactory,
    initializer: () -> List<AnnotationDescriptor>
) : AnnotationsCollection {
    val annotationsStorage = storageManager.createHolder(initializer)
    val annotations by annotationsStorage

    override fun isEmpty(): Boolean {
        return annotations.isEmpty()
    }

    final override fun iterator(): Iterator<AnnotationDescriptor> {
        return annotations.iterator()
    }
}
