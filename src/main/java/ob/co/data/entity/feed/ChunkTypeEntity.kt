/*
 * Enumerates chunk kinds, which convert to ChunkTypeDTO by matching constant name.
 */
package ob.co.data.entity.feed

enum class ChunkTypeEntity{
    Text, Icon
}
