/*
 * Date strategy for DateBoxDTO that stores its nullable title and subTitle as given.
 */
package genesis.nebula.model.feed

data class DayDateBoxStrategyDTO(
    override val title: String?,
    override val subTitle: String?,
) : DateBoxStrategyDTO
