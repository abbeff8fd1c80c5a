/*
 * Filter state that carries only the selected specialization IDs.
 */
package ob.co.data.entity.astrologer

class AstrologerFilterStateEntity(
    val specializationsSelectedIds: List<String>
)
