/*
 * Holds a nullable total spend figure as a Float.
 */
package genesis.nebula.data.entity.user

data class UserSegmentSpendEntity(
    val total: Float?,
)
