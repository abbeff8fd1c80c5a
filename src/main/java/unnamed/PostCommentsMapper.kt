/*
 * Returns a response's data cast to NebulatalkPostCommentsEntity. Null data gives null, while data
 * of another type makes the cast throw.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkPostCommentsEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object PostCommentsMapper : (BaseResponse<*>) -> NebulatalkPostCommentsEntity? {
    override fun invoke(response: BaseResponse<*>): NebulatalkPostCommentsEntity? {
        return response.data as NebulatalkPostCommentsEntity?
    }
}
