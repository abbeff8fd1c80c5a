/*
 * Iterable set of PriceInfo entries searched by fqName: findAnnotation returns the first entry
 * whose fqName is equal, and hasAnnotation is true only when that search finds one.
 */
package unnamed

interface AnnotationsCollection : Iterable<PriceInfo> {
    fun findAnnotation(fqName: AnnotationFqName): PriceInfo? = firstOrNull { it.fqName == fqName }
    fun hasAnnotation(fqName: AnnotationFqName): Boolean = findAnnotation(fqName) != null

    fun isEmpty(): Boolean

    companion object {
        /**
         * EMPTY answers every lookup with null without iterating and yields no entries.
         */
        val EMPTY: AnnotationsCollection = object : AnnotationsCollection {
            override fun findAnnotation(fqName: AnnotationFqName): PriceInfo? = null
            override fun isEmpty(): Boolean = true
            override fun iterator(): Iterator<PriceInfo> = emptyList<PriceInfo>().iterator()
            override fun toString(): String = "EMPTY"
        }
    }
}
