/*
 * Flags that record whether a section was opened and whether it was completed.
 */
package genesis.nebula.data.entity.readings

data class ReadingProgressSectionEntity(
    val isOpened: Boolean,
    val isCompleted: Boolean
)
