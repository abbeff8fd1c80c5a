/*
 * Holds one content block: nullable id, locale and requested name, plus a required type and body.
 */
package genesis.nebula.data.entity.contentblock

class ContentBlockEntity(
    val id: String?,
    val locale: String?,
    val name: ContentBlockTypeEntity,
    val content: ContentBlockBodyEntity,
    val requestedName: String?
)
