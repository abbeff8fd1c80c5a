/*
 * Tells which field of a post block's params carries its content.
 */
package genesis.nebula.data.entity.nebulatalk

enum class NebulatalkPostContentTypeEntity {
    Text,
    Image,
}
