/*
 * Wraps another annotation collection and hides every annotation whose name fails the predicate.
 * Lookups check the filter before they ask the delegate, so a rejected name reports absent and the
 * delegate is never queried for it.
 */
package unnamed

public class FilteredAnnotations(
    val delegate: AnnotationsCollection,
    val fqNameFilter: (AnnotationFqName) -> Boolean,
) : AnnotationsCollection {

    override fun hasAnnotation(fqName: AnnotationFqName) =
        fqNameFilter(fqName) && delegate.hasAnnotation(fqName)

    override fun findAnnotation(fqName: AnnotationFqName) =
        if (fqNameFilter(fqName)) delegate.findAnnotation(fqName) else null

    // False as soon as one annotation's name passes the filter.
    override fun isEmpty(): Boolean =
        !delegate.any { it.mainItem?.let(fqNameFilter) ?: false }

    /**
     * Entries with a null mainItem are dropped here, the same way isEmpty treats them.
     */
    override fun iterator(): Iterator<PriceInfo> =
        delegate.filter { it.mainItem?.let(fqNameFilter) ?: false }.iterator()
}
