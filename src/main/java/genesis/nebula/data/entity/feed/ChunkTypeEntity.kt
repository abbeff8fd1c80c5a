/*
 * The two kinds of chunk: plain text or an icon.
 */
package genesis.nebula.data.entity.feed

enum class ChunkTypeEntity {
    Text,

    Icon
}
