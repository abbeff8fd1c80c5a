/*
 * Image record: id, name, required mini and optional full image, optional sort order.
 */
package unnamed

class NamedImage(
    val id: String,
    val name: String,
    val imageFull: String?,
    val imageMini: String,
    val sortOrder: Int?
)
