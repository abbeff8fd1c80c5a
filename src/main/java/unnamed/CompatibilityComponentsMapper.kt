/*
 * Returns the report components from a response. The data must be a
 * CompatibilityDetailReportEntity; any other or missing data fails the cast and throws.
 */
package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityDetailReportEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.internal.Lambda

object CompatibilityComponentsMapper : Lambda<Any?>(1), Function1<BaseResponse<*>, Any?> {
    override fun invoke(response: BaseResponse<*>): Any? {
        return (response.data as CompatibilityDetailReportEntity).report.components
    }
}
