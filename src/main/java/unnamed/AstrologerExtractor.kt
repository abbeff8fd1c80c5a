/*
 * Unwraps an astrologer response as a singleton function that returns the response's data field,
 * which may be null.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object AstrologerExtractor : Function1<BaseResponse<AstrologerEntity>, AstrologerEntity?> {
    override fun invoke(p1: BaseResponse<AstrologerEntity>): AstrologerEntity? {
        return p1.data
    }
}
