/*
 * Casts the input to BaseResponse and returns its data as a nullable BalanceEntity; any other
 * input type throws ClassCastException.
 */
package unnamed

import genesis.nebula.data.entity.balance.BalanceEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object BalanceMapper : (Any) -> Any? {

    override fun invoke(value: Any): Any? {
        value as BaseResponse<*>
        val data = value.data as BalanceEntity?
        return data
    }
}
