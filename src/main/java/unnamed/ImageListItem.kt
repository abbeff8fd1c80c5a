/*
 * Plain list item fields, where subtitle, position and image are nullable.
 */
package unnamed

class ImageListItem(
    val id: String,
    val name: String,
    val subtitle: String?,
    val imageMini: String,
    val position: Int?,
    val image: ZodiacSystem?
)
