/*
 * Function that stores each balance entity it receives into the owning repository's cache.
 */
package unnamed

import genesis.nebula.data.entity.balance.BalanceEntity

class BalanceSaver(private val owner: BalanceRepositoryImpl) : (BalanceEntity) -> Unit {
    override fun invoke(cache: BalanceEntity) {
        owner.cache.saveBalance(cache)
    }
}
