/*
 * Returns a response's data payload cast to PremiumEntity; a payload of any other type, or null,
 * makes the cast throw.
 */
package unnamed

import genesis.nebula.data.entity.premium.PremiumEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object PremiumMapper : Function1<BaseResponse<*>, PremiumEntity> {

    override fun invoke(baseResponse: BaseResponse<*>): PremiumEntity = with(baseResponse.data as PremiumEntity) {
        return@with this
    }

}
