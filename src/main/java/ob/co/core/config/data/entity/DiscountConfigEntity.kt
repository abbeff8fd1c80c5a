/*
 * Discount config holding two raw string bounds, from and to.
 */
package ob.co.core.config.data.entity

internal class DiscountConfigEntity(
    val from: String,
    val to: String,
)
