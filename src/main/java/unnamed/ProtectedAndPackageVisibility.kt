/*
 * Defines the protected-and-package visibility. compareVisibility returns 0 for itself, null for
 * Incomparable, 1 for Restricted or Confined and -1 for any other kind, and normalize maps it to
 * Protected.
 */
package unnamed

object ProtectedAndPackageVisibility :
    VisibilityKind("protected_and_package", true) {
    override fun compareVisibility(visibility: VisibilityKind): Int? =
        when (visibility) {
            this -> 0
            VisibilityKinds.Incomparable.INSTANCE -> null
            VisibilityKinds.Restricted.INSTANCE, VisibilityKinds.Confined.INSTANCE -> 1
            else -> -1
        }

    override fun displayName(): String = "protected/*protected and package*/"

    override fun normalize(): VisibilityKind = VisibilityKinds.Protected.INSTANCE
}
