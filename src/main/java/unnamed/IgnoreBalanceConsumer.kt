/*
 * Accepts a BalanceEntity and does nothing with it, so it serves where a balance consumer is
 * required.
 */
package unnamed

import genesis.nebula.data.entity.balance.BalanceEntity
import kotlin.Unit
import kotlin.jvm.functions.Function1

class IgnoreBalanceConsumer : Function1<BalanceEntity, Unit> {

    override fun invoke(it: BalanceEntity) {
        // ignore
    }
}
