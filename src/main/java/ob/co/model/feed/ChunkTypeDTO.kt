/*
 * Tags a text chunk as either text or an icon.
 */
package ob.co.model.feed

enum class ChunkTypeDTO {
    Text,
    Icon
}
