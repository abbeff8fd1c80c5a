/*
 * Has the same fields as MonthDateBoxStrategyDTO but is a separate data class, so a week and a
 * month instance never compare equal.
 */
package genesis.nebula.model.feed

data class WeekDateBoxStrategyDTO(
    override val title: String?,
    override val subTitle: String?
) : DateBoxStrategyDTO
