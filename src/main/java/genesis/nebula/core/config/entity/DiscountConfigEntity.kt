/*
 * Holds two non-null strings, from and to, with no logic.
 */
package genesis.nebula.core.config.entity

class DiscountConfigEntity(
    val from: String,
    val to: String,
)
