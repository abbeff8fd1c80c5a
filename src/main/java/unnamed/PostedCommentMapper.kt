/*
 * Wraps a posted-comment response's data payload in a new NebulatalkPostedCommentEntity. As a
 * Function1 singleton, it can be passed directly to map-style operators.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkCommentEntity
import genesis.nebula.data.entity.nebulatalk.NebulatalkPostedCommentEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

internal object PostedCommentMapper : Function1<BaseResponse<NebulatalkCommentEntity>, NebulatalkPostedCommentEntity> {

    override fun invoke(response: BaseResponse<NebulatalkCommentEntity>): NebulatalkPostedCommentEntity =
        NebulatalkPostedCommentEntity(
            response.data,
        )
}
