/*
 * Function object that pulls the astrologer entity out of a base response by reading the
 * astrologer member of its data, returning it with its nullability.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerEntity
import genesis.nebula.data.entity.astrologer.AstrologerResponse
import genesis.nebula.data.source.remote.api.response.BaseResponse

internal object AstrologerExtractor2 : (BaseResponse<AstrologerResponse>) -> AstrologerEntity? {
    override fun invoke(value: BaseResponse<AstrologerResponse>): AstrologerEntity? = value.data.astrologer
}
