/*
 * Holds an optional moon-phase text together with an optional image name.
 */
package unnamed

data class MoonPhase(
    val text: String?,
    val imageName: String?,
)
