/*
 * Declares a type parameter by its name, its variance and its list of upper bounds.
 */
package unnamed

interface TypeParameter : DeclarationDescriptor {
    val upperBounds: List<KotlinTypeRef>

    val variance: Variance

    val name: String
}
