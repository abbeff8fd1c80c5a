/*
 * Holds review source items, each with a type, count and active flag.
 */
package genesis.nebula.data.entity.config

class InnAppReviewConfigEntity(
    val data: List<SourceItem>,
) {

    class SourceItem(
        val type: String,
        val count: Int,
        val isActive: Boolean,
    )
}
