/*
 * Casts a response's data to a nullable replies entity. Null data gives null, and data of another
 * type throws ClassCastException.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkRepliesEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object NebulatalkRepliesMapper2 : (BaseResponse<*>) -> NebulatalkRepliesEntity? {
    override fun invoke(it: BaseResponse<*>): NebulatalkRepliesEntity? = it.data as NebulatalkRepliesEntity?
}
