/*
 * Implements DateBoxStrategyDTO by overriding its title and subTitle; either may be null.
 */
package genesis.nebula.model.feed

data class MonthDateBoxStrategyDTO(
    override val title: String?,
    override val subTitle: String?
) : DateBoxStrategyDTO
