/*
 * The progress of one reading: its type, an opened-at timestamp string, and a state for each
 * section keyed by string.
 */
package genesis.nebula.data.entity.readings

data class ReadingProgressItemEntity(
    val type: String,
    val openedAt: String,
    val progress: Map<String, ReadingProgressSectionEntity>
)
