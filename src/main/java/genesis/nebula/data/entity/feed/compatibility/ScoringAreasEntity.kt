/*
 * Describes one scored area of a compatibility result: a type key, a title and a numeric value,
 * all optional.
 */
package genesis.nebula.data.entity.feed.compatibility

internal class ScoringAreasEntity(
    val type: String?,
    val title: String?,
    val value: Int?
)
