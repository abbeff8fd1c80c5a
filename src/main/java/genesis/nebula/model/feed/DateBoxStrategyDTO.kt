/*
 * Contract for DateBoxDTO's dateStrategy: exposes an optional title and subTitle.
 */
package genesis.nebula.model.feed

interface DateBoxStrategyDTO {
    val title: String?
    val subTitle: String?
}
