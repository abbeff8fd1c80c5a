/*
 * Extracts the replies payload from a response wrapper by returning its data field as is, which
 * may be null.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkRepliesEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.functions.Function1

internal object RepliesExtractor : Function1<BaseResponse<NebulatalkRepliesEntity>, NebulatalkRepliesEntity?> {
    override fun invoke(response: BaseResponse<NebulatalkRepliesEntity>): NebulatalkRepliesEntity? = response.data
}
