/*
 * Accepts a free-minutes bonus response and does nothing with it, acting as a no-op callback.
 */
package unnamed

import genesis.nebula.data.entity.balance.FreeMinutesBonusResponseEntity

object FreeMinutesBonusHandler2 : Function1<FreeMinutesBonusResponseEntity, Unit> {
  override fun invoke(response: FreeMinutesBonusResponseEntity) {
  }
}
