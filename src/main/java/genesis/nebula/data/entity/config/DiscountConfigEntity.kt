/*
 * Holds two read-only strings, from and to, stored as given without parsing or checks.
 */
package genesis.nebula.data.entity.config

class DiscountConfigEntity(
    val from: String,
    val to: String
)
