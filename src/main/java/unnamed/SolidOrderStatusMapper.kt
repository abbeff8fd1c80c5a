/*
 * Unwraps a BaseResponse by returning its data, so the object can be passed wherever a
 * response-to-entity function is expected.
 */
package unnamed

import genesis.nebula.data.entity.payment.googlepay.SolidOrderStatusEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object SolidOrderStatusMapper : (BaseResponse<SolidOrderStatusEntity>) -> SolidOrderStatusEntity {
    override fun invoke(response: BaseResponse<SolidOrderStatusEntity>): SolidOrderStatusEntity {
        val ret: SolidOrderStatusEntity = response.data
        return ret
    }
}
