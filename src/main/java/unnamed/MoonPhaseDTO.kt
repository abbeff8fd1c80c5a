/*
 * Moon phase data with an optional text and an optional image name.
 */
package unnamed

data class MoonPhaseDTO(
    val text: String?,

    val imageName: String?
)
