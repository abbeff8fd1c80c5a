/*
 * One scoring area entry with a nullable type, title and integer value.
 */
package genesis.nebula.model.feed.compatibility

class ScoringAreasDTO(
    val type: String?,
    val title: String?,
    val value: Int?,
)
