/*
 * Gson-shaped list of review sources, each with a type string, a count and an active flag.
 */
package genesis.nebula.core.config.entity

class InnAppReviewConfigEntity(
    val data: List<SourceItem>
) {

    class SourceItem(
        val type: String,
        val count: Int,
        val isActive: Boolean,
    )

}
