/*
 * Sealed parent of content block type entities, each exposing a key string.
 */
package genesis.nebula.data.entity.contentblock

sealed interface ContentBlockTypeEntity {
    val key: String
}
