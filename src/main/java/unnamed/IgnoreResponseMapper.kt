/*
 * Mapper that accepts any BaseResponse, discards it, and yields Unit.
 */
package unnamed

import genesis.nebula.data.source.remote.api.response.BaseResponse

object IgnoreResponseMapper : Function1<BaseResponse<*>, Unit> {
    override fun invoke(response: BaseResponse<*>) {
    }
}
