/*
 * A feed item holding an ordered list of trait rows.
 */
package genesis.nebula.data.entity.feed

data class TraitsEntity(
    val rows: List<TraitsRowEntity>
): FeedItemEntity
