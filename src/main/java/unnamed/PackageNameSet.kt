/*
 * Builds an insertion-ordered set of six known annotation names, each converted by
 * ReflectionSupport.fromFqName, so duplicates collapse.
 */
package unnamed

object PackageNameSet {
    val allowedNames = LinkedHashSet<Any>().apply {
        listOf(
            KnownAnnotationNames.METADATA,
            KnownAnnotationNames.NOT_NULL,
            KnownAnnotationNames.NULLABLE,
            KnownAnnotationNames.TARGET,
            KnownAnnotationNames.RETENTION,
            KnownAnnotationNames.DOCUMENTED
        )
            .forEach { add(ReflectionSupport.fromFqName(it)) }
    }
}
