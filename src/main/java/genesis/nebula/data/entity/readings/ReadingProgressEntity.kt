/*
 * Wraps the list of per-reading progress items as one entity.
 */
package genesis.nebula.data.entity.readings

class ReadingProgressEntity(
    val items: List<ReadingProgressItemEntity>
)
