/*
 * Function object that casts a response's data to AddTransactionResponseEntity. Null data gives
 * null, and data of any other type throws ClassCastException.
 */
package unnamed

import genesis.nebula.data.entity.balance.AddTransactionResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object BalanceTransactionMapper : (BaseResponse<*>) -> AddTransactionResponseEntity? {

    override fun invoke(response: BaseResponse<*>): AddTransactionResponseEntity? {
        return response.data as AddTransactionResponseEntity?
    }
}
