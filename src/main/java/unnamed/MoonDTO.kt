/*
 * Data holder for a title, text and image name, each of them nullable.
 */
package unnamed

data class MoonDTO(
    val title: String?,
    val text: String?,
    val imageName: String?,
)
