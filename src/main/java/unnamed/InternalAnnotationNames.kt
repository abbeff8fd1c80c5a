/*
 * Holds a fixed two-entry set of fully qualified annotation names.
 */
package unnamed

object InternalAnnotationNames {
    val internalAnnotations: Set<FqName> = setOf(
        FqName("kotlin.internal.NoInfer"),
        FqName("kotlin.internal.Exact"),
    )
}
