/*
 * Entry type for MoonCalendarDTO.moonPhases; its text and imageName may each be null.
 */
package genesis.nebula.model.feed

data class MoonPhaseDTO(
    val text: String?,
    val imageName: String?
)
