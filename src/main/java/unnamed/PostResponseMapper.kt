/*
 * Unwraps a response's data as a post entity. Null data gives null, and data of any other type
 * throws ClassCastException.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkPostEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object PostResponseMapper : Function1<BaseResponse<*>, NebulatalkPostEntity?> {
    override fun invoke(response: BaseResponse<*>): NebulatalkPostEntity? = response.data as NebulatalkPostEntity?
}
