/*
 * Implements AnnotationsCollection in one of two modes, chosen by which public constructor is
 * used: kind 0 wraps a list of PriceInfo, and kind 1 wraps a single AnnotationFqName. In list
 * mode, lookups defer to the interface's DefaultImpls, while isEmpty, iteration and toString use
 * the list. In name mode, findAnnotation returns AnnotationMarker.INSTANCE only for an equal name,
 * isEmpty reports false, and iteration yields nothing.
 */
package unnamed

class FqNameFilter private constructor(
    private val kind: Int,
    private val value: Any
) : AnnotationsCollection {

    constructor(annotations: List<PriceInfo>) : this(
        kind = 0,
        value = annotations
    )

    constructor(fqName: AnnotationFqName) : this(
        kind = 1,
        value = fqName
    )

    override fun findAnnotation(fqName: AnnotationFqName): PriceInfo? = when (kind) {
        0 -> AnnotationsCollection.DefaultImpls.findAnnotation(this, fqName)

        else -> if (fqName == value) AnnotationMarker.INSTANCE else null
    }

    override fun hasAnnotation(fqName: AnnotationFqName): Boolean = when (kind) {
        0 -> AnnotationsCollection.DefaultImpls.hasAnnotation(this, fqName)

        else -> AnnotationsCollection.DefaultImpls.hasAnnotation(this, fqName)
    }

    override fun isEmpty(): Boolean = when (kind) {
        0 -> (value as List<*>).isEmpty()

        else -> false
    }

    /**
     * In name mode this returns an empty iterator even though isEmpty says false, so callers that
     * loop see no elements.
     */
    override fun iterator(): Iterator<PriceInfo> = when (kind) {
        0 -> (value as List<PriceInfo>).iterator()

        else -> emptyList<PriceInfo>().iterator()
    }

    override fun toString(): String = when (kind) {
        0 -> (value as List<*>).toString()

        else -> super.toString()
    }
}
