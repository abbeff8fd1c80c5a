/*
 * Unwraps a BaseResponse to its data, which may be null. Because it is an object, one shared
 * instance serves as the function.
 */
package unnamed

import genesis.nebula.data.entity.payment.SpentUserMarkerEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

internal object SpentUserMarkerMapper : (BaseResponse<SpentUserMarkerEntity?>) -> SpentUserMarkerEntity? {
    override fun invoke(it: BaseResponse<SpentUserMarkerEntity?>): SpentUserMarkerEntity? = it.data
}
