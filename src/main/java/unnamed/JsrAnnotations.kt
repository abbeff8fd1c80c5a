/*
 * Holds FqNameFilter instances built from the enhanced nullability and mutability annotation
 * constants.
 */
package unnamed

object JsrAnnotations {
    val NULLABILITY_ANNOTATION: FqNameFilter =
        FqNameFilter(EnhancedAnnotations.ENHANCED_NULLABILITY_ANNOTATION)

    val MUTABILITY_ANNOTATION: FqNameFilter =
        FqNameFilter(EnhancedAnnotations.ENHANCED_MUTABILITY_ANNOTATION)
}
