/*
 * Unwraps a response by casting its data to the comments entity, so data that is null or of
 * another type makes the cast throw.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkCommentsEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

private object CommentsMapper : (BaseResponse<*>) -> NebulatalkCommentsEntity {
    override fun invoke(p1: BaseResponse<*>): NebulatalkCommentsEntity {
        return p1.data as NebulatalkCommentsEntity
    }
}
