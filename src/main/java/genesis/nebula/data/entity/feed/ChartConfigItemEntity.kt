/*
 * Describes one series by title, colour and type. Every field may be null.
 */
package genesis.nebula.data.entity.feed

class ChartConfigItemEntity(
    val title: String?,
    val color: String?,
    val type: ChartTypeEntity?,
)
