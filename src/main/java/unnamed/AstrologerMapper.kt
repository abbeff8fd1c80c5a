/*
 * Function object that unwraps a response envelope and returns its astrologer entity, so it can be
 * passed straight to a stream's map.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.internal.Lambda

object AstrologerMapper : Lambda<AstrologerEntity>(1), Function1<BaseResponse<AstrologerEntity>, AstrologerEntity> {
    override fun invoke(response: BaseResponse<AstrologerEntity>): AstrologerEntity {
        return response.data
    }
}
