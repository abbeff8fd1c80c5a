/*
 * Unwraps a response's data as a list, and the cast throws unless the data is a non-null list.
 */
package unnamed

import genesis.nebula.data.source.remote.api.response.BaseResponse

object ResponseDataMapper : (BaseResponse<*>) -> List<*> {
    override fun invoke(response: BaseResponse<*>): List<*> =
        response.data as List<*>
}
