/*
 * Stored form of the astrologer filter, holding only the selected specialization ids.
 */
package genesis.nebula.data.entity.astrologer

class AstrologerFilterStateEntity(
    val specializationsSelectedIds: List<String>,
)
