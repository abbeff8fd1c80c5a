/*
 * Unwraps a BaseResponse and returns only the transactionId from its bonus data.
 */
package unnamed

import genesis.nebula.data.entity.balance.UseFreeOnceBonusResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object TransactionIdMapper : (BaseResponse<UseFreeOnceBonusResponseEntity>) -> String {
    override operator fun invoke(response: BaseResponse<UseFreeOnceBonusResponseEntity>): String = response.data.transactionId
}
