/*
 * Names the two kinds of chunk: Text or Icon.
 */
package genesis.nebula.model.feed

enum class ChunkTypeDTO {
    Text,
    Icon
}
