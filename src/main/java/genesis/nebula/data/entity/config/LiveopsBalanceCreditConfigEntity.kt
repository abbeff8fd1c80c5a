/*
 * Holds balance credit products, defaulting to an empty list when constructed without arguments.
 */
package genesis.nebula.data.entity.config

class LiveopsBalanceCreditConfigEntity(
    val products: List<BalanceCreditConfigEntity> = mutableListOf(),
)
