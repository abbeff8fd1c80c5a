/*
 * Value holder whose title, text and imageName may each be null; as a data class, it compares
 * equal only when all three match.
 */
package genesis.nebula.model.feed

data class MoonDTO(
    val title: String?,
    val text: String?,
    val imageName: String?
)
