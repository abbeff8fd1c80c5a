/*
 * Holds balance credit products; defaults to an empty list when constructed without arguments.
 */
package genesis.nebula.core.config.entity

class LiveopsBalanceCreditConfigEntity(
    val products: List<BalanceCreditConfigEntity> = ArrayList()
)
