/*
 * Function object that casts a BaseResponse's data to CompatibilityReportResponseEntity; the cast
 * throws when data is null or of another type.
 */
package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityReportResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object CompatibilityReportMapper : (BaseResponse<*>) -> CompatibilityReportResponseEntity {
    override fun invoke(response: BaseResponse<*>): CompatibilityReportResponseEntity {
        return response.data as CompatibilityReportResponseEntity
    }
}
