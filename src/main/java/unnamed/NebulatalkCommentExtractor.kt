/*
 * Unwraps a response's data as a NebulatalkCommentEntity. Data of any other type, or missing data,
 * makes the cast throw instead of returning.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkCommentEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.internal.Lambda

object NebulatalkCommentExtractor : Lambda<NebulatalkCommentEntity>(1), Function1<BaseResponse<*>, NebulatalkCommentEntity> {
    override fun invoke(response: BaseResponse<*>): NebulatalkCommentEntity {
        return response.data as NebulatalkCommentEntity
    }
}
