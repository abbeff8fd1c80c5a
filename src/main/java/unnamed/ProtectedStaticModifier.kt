/*
 * Visibility named protected_static; normalize maps it to Protected, and getName adds an inline
 * comment marker.
 */
package unnamed

internal object ProtectedStaticModifier : Visibility3("protected_static", true) {
    override fun normalize(): Visibility3 {
        return StandardVisibilities.Protected
    }

    override fun getName(): String {
        return "protected/*protected static*/"
    }
}
