/*
 * Holds one ResolutionAnchor instance, created with the object and shared by all readers.
 */
package unnamed

object ResolutionAnchorConstants {
    val resolutionAnchor = ResolutionAnchor(
        "ResolutionAnchorProvider",
        2
    )
}
