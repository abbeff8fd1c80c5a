/*
 * Reads the free-minutes bonus out of a generic response.
 */
package unnamed

import genesis.nebula.data.entity.balance.FreeMinutesBonusResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object BonusResponseMapper : Function1<BaseResponse<*>, FreeMinutesBonusResponseEntity> {
    override fun invoke(p1: BaseResponse<*>): FreeMinutesBonusResponseEntity {
        // Unchecked cast: data that is null or of another type makes this throw.
        return p1.data as FreeMinutesBonusResponseEntity
    }
}
