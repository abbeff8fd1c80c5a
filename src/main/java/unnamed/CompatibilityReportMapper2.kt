/*
 * Unwraps a compatibility report response by returning its data payload, which may be null. As a
 * Function1 singleton, it can be passed directly to map-style operators.
 */
package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityReportResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

internal object CompatibilityReportMapper2 : Function1<BaseResponse<CompatibilityReportResponseEntity>, CompatibilityReportResponseEntity?> {

    override fun invoke(response: BaseResponse<CompatibilityReportResponseEntity>): CompatibilityReportResponseEntity? =
        response.data
}
